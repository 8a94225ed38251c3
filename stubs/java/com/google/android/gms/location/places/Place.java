/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * a place found by its id: where it is and its name.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public class Place {
    public static final int TYPE_COUNTRY = 1005;

    private final LatLng latLng;
    private final CharSequence name;

    Place(LatLng latLng, CharSequence name) {
        this.latLng = latLng;
        this.name = name;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public CharSequence getName() {
        return name;
    }
}
