/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * the status of a call; isSuccess when the code is 0.
 */
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.ConnectionResult;

public class Status {
    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        // Only 0 here; Play services also counts negative codes as success.
        return statusCode == ConnectionResult.SUCCESS;
    }

    /** No status made here carries a resolution, so there is nothing to start. */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
    }
}
