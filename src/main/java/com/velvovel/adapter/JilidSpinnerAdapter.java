package com.velvovel.adapter;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Spinner adapter of the study materials: each material name with its image, like MySpinnerAdapter.
 */
public class JilidSpinnerAdapter extends MySpinnerAdapter {

    /**
     * Same contract as MySpinnerAdapter: images needs an entry at every label index.
     */
    public JilidSpinnerAdapter(Context context, int layout, String[] labels, TypedArray images) {
        super(context, layout, labels, images);
    }
}
