/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * gives the GeoDataClient, whose places come from android.location.Geocoder.
 */
package com.google.android.gms.location.places;

import android.content.Context;

public class Places {
    public static GeoDataClient getGeoDataClient(Context context) {
        return new GeoDataClient(context);
    }
}
