/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * Google sign-in (GoogleSignInApi) and the API a client is built with for it.
 */
package com.google.android.gms.auth.api;

import com.google.android.gms.common.api.Api;

public class Auth {
    public static final Api GOOGLE_SIGN_IN_API = new Api();
    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi();
}
