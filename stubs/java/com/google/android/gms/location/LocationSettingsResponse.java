/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * the answer of a successful settings check.
 */
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
