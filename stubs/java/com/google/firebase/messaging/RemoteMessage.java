/*
 * Stand-in for Firebase (it runs on the device and on Google's servers), so the app's code runs here:
 * a push message, built from its data map.
 */
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
