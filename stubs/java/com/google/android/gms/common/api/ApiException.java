/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * a failed call, with its status code.
 */
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    final Status status;

    public ApiException(Status status) {
        super("status " + status.getStatusCode());
        this.status = status;
    }

    public int getStatusCode() {
        return status.getStatusCode();
    }
}
