/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * called with the result of a successful Task.
 */
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
