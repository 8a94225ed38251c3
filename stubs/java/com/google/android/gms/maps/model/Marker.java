/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * a marker placed on a GoogleMap; nothing draws it here.
 */
package com.google.android.gms.maps.model;

public final class Marker {
}
