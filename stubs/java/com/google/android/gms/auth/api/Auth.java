/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * Google sign-in; there is no Google account here, so signing out always succeeds.
 */
package com.google.android.gms.auth.api;

public class Auth {
    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi();
}
