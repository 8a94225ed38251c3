/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * called with a Task once it is complete.
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
