package com.velvovel.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvovel.R;

/**
 * Spinner adapter that shows each label with the image at the same index of the typed array, in
 * the given row layout, both for the selected item and for the drop-down list.
 */
public class MySpinnerAdapter extends ArrayAdapter<String> {

    private final int layout;
    private final String[] labels;
    /**
     * Drawable resources parallel to labels. An entry that is not a resource gives id 0, which
     * clears the icon.
     */
    private final TypedArray images;
    private final LayoutInflater inflater;

    public MySpinnerAdapter(Context context, int layout, String[] labels, TypedArray images) {
        // Labels go to super as well, so getCount equals labels.length.
        super(context, layout, labels);
        this.layout = layout;
        this.labels = labels;
        this.images = images;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return row(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return row(position, convertView, parent);
    }

    private View row(int position, View convertView, ViewGroup parent) {
        // Reuses convertView. The same layout serves both the selected item and the drop-down
        // rows.
        View v = convertView != null ? convertView : inflater.inflate(layout, parent, false);
        ((TextView) v.findViewById(R.id.tvSpinnerLabel)).setText(labels[position]);
        ((ImageView) v.findViewById(R.id.ivSpinnerIcon)).setImageResource(images.getResourceId(position, 0));
        return v;
    }
}
