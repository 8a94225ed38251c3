/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * the status of a settings check.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.Status;

public class LocationSettingsResult {
    private final Status status;

    LocationSettingsResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
