package com.velvovel.utils;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Glide transformation that crops an avatar to a circle: Glide's own CircleCrop, under the name
 * and constructor the screens use.
 */
public class CircleTransform extends CircleCrop {

    /**
     * The context is not used; CircleCrop needs none.
     */
    public CircleTransform(Context context) {
        super();
    }
}
