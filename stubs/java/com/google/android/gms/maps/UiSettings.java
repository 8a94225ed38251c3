/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * the map's control flags; there are no controls here, so setting one changes nothing.
 */
package com.google.android.gms.maps;

public class UiSettings {

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setMapToolbarEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }
}
