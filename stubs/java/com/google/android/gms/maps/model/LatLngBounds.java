/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * a box given by its south-west and north-east corners.
 */
package com.google.android.gms.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        // Maps rejects inverted latitudes.
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
