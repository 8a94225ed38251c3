/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * what a marker shows: position, title, snippet and icon; nothing draws it here, so none is kept.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions title(String title) {
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }
}
