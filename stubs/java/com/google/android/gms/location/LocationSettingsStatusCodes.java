/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * status codes of a settings check.
 */
package com.google.android.gms.location;

public class LocationSettingsStatusCodes {
    public static final int SUCCESS = 0;
    public static final int RESOLUTION_REQUIRED = 6;
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8;
}
