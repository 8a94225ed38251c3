/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * receives the result of a PendingResult.
 */
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}
