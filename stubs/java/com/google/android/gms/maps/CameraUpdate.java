/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * a camera move: a new target and/or zoom (NaN: zoom unchanged).
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
