/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * makes marker images.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
