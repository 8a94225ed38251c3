/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * the client-based location API; the location is LocationManager's last known one.
 */
package com.google.android.gms.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public class FusedLocationProviderApi {

    FusedLocationProviderApi() {
    }

    public Location getLastLocation(GoogleApiClient client) {
        return LocationServices.lastKnownLocation(client.getContext());
    }

    /** Hands the last known location, if any, to the listener on the main looper. */
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, final LocationListener listener) {
        final Location location = LocationServices.lastKnownLocation(client.getContext());
        if (location != null) {
            // Delivers once; Play services keeps delivering at the request's interval.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onLocationChanged(location);
                }
            });
        }
    }
}
