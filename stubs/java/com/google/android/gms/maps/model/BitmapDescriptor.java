/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * names a marker's image (a drawable resource).
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
