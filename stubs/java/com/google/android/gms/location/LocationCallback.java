/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * receives locations from FusedLocationProviderClient.
 */
package com.google.android.gms.location;

public abstract class LocationCallback {
    /**
     * Abstract here; Play services gives it an empty body.
     */
    public abstract void onLocationResult(LocationResult result);
}
