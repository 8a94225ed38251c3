/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * receives the GoogleMap of a SupportMapFragment.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
