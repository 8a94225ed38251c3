/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * the locations handed to a LocationCallback.
 */
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public class LocationResult {
    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public List<Location> getLocations() {
        return locations;
    }
}
