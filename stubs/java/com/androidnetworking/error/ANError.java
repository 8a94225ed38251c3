// Replacement for com.androidnetworking.error.ANError (no registry here serves Fast Android
// Networking), written from the app's calls: the error a request hands to onError.
package com.androidnetworking.error;

public class ANError extends Exception {

    public ANError(String message) {
        super(message);
    }

    public ANError(Throwable cause) {
        super(cause);
    }
}
