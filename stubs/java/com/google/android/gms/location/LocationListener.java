/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * receives locations from FusedLocationApi.
 */
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
