/*
 * Feeds place predictions to an AutoCompleteTextView. When the user types, the Filter's
 * performFiltering calls getAutocomplete off the UI thread. publishResults then swaps in the new
 * list and notifies the view. getCount, getItem and getView all read mResultList rather than
 * ArrayAdapter's own list, which stays empty. Each row shows the prediction's primary text in
 * text1 and its secondary text in text2, with bold spans. A chosen row puts the prediction's full
 * text into the box.
 */
package com.velvovel.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBufferResponse;
import com.google.android.gms.location.places.GeoDataClient;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions for the location search box: the place predictions for the typed text, each row
 * showing the place's name and the rest of its address.
 */
public class LokasiPlaceAutoCompleteAdapter extends ArrayAdapter<AutocompletePrediction> implements Filterable {

    /**
     * One bold span is shared by every row's primary and secondary text.
     */
    private static final CharacterStyle STYLE_BOLD = new StyleSpan(Typeface.BOLD);

    /**
     * Replaced as a whole by publishResults and never changed in place. It starts empty, so
     * getCount is 0 until the first filter run.
     */
    private List<AutocompletePrediction> mResultList = new ArrayList<>();
    private final GeoDataClient mGeoDataClient;
    private final LatLngBounds mBounds;
    private final AutocompleteFilter mPlaceFilter;

    public LokasiPlaceAutoCompleteAdapter(Context context, GeoDataClient geoDataClient, LatLngBounds bounds, AutocompleteFilter filter) {
        // The two-line system layout supplies text1 and text2. Passing text1 lets super.getView
        // find the text view it fills first.
        super(context, android.R.layout.simple_expandable_list_item_2, android.R.id.text1);
        mGeoDataClient = geoDataClient;
        mBounds = bounds;
        mPlaceFilter = filter;
    }

    @Override
    public int getCount() {
        return mResultList.size();
    }

    @Override
    public AutocompletePrediction getItem(int position) {
        return mResultList.get(position);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // super.getView inflates or reuses the row and sets text1 from getItem(position). The next
        // two lines overwrite both texts with the styled prediction parts.
        View row = super.getView(position, convertView, parent);
        AutocompletePrediction item = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(item.getPrimaryText(STYLE_BOLD));
        ((TextView) row.findViewById(android.R.id.text2)).setText(item.getSecondaryText(STYLE_BOLD));
        return row;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<AutocompletePrediction> predictions = new ArrayList<>();
                if (constraint != null) {
                    predictions = getAutocomplete(constraint);
                }
                results.values = predictions;
                results.count = predictions.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread. Zero results call notifyDataSetInvalidated, which lets
                // the drop-down close instead of showing an empty list.
                mResultList = (List<AutocompletePrediction>) results.values;
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                if (resultValue instanceof AutocompletePrediction) {
                    // Called for the chosen suggestion. Passing null gives the full text without
                    // bold spans.
                    return ((AutocompletePrediction) resultValue).getFullText(null);
                }
                return super.convertResultToString(resultValue);
            }
        };
    }

    /** The predictions for the text, or none when the lookup fails. */
    private List<AutocompletePrediction> getAutocomplete(CharSequence constraint) {
        Task<AutocompletePredictionBufferResponse> task =
                mGeoDataClient.getAutocompletePredictions(constraint.toString(), mBounds, mPlaceFilter);
        List<AutocompletePrediction> predictions = new ArrayList<>();
        // The task's state is read as it stands now, so any task that is not already successful
        // gives an empty list.
        if (!task.isSuccessful()) {
            return predictions;
        }
        AutocompletePredictionBufferResponse response = task.getResult();
        // Each prediction is copied into a plain list before the buffer response is released on
        // the next line.
        for (AutocompletePrediction prediction : response) {
            predictions.add(prediction);
        }
        response.release();
        return predictions;
    }
}
