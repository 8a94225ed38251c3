/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * the settings check; the settings always satisfy the request here.
 */
package com.google.android.gms.location;

import com.google.android.gms.tasks.Task;

public class SettingsClient {

    SettingsClient() {
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        return new Task<>(new LocationSettingsResponse(), null);
    }
}
