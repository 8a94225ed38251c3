/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * the location is LocationManager's last known one, handed over on the main looper.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class FusedLocationProviderClient {
    private final Context context;
    private final Set<LocationCallback> requested = new HashSet<>();

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public Task<Location> getLastLocation() {
        return new Task<>(LocationServices.lastKnownLocation(context), null);
    }

    /** Hands the last known location, if any, to the callback on the looper (null: the main looper). */
    public void requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        final Location location = LocationServices.lastKnownLocation(context);
        requested.add(callback);
        if (location != null) {
            // One delivery only; Play services repeats at the request's interval until the
            // callback is removed.
            new Handler(looper != null ? looper : Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (requested.contains(callback)) {
                        callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
                    }
                }
            });
        }
    }

    public void removeLocationUpdates(LocationCallback callback) {
        requested.remove(callback);
    }
}
