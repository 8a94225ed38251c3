/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * the result code of a connection; this stand-in only ever reports SUCCESS.
 */
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
}
