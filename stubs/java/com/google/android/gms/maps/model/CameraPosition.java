/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * where the camera is: its target and zoom.
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
