/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * a camera move: a new target, or none (a zoom alone; the view here has no zoom).
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
