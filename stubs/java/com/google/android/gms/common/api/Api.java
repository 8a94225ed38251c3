/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * names an API a GoogleApiClient is built with (LocationServices.API).
 */
package com.google.android.gms.common.api;

public final class Api {
}
