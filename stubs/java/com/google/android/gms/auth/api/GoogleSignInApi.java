/*
 * Stand-in for Google Play services (they run on the device and on Google's servers), so the app's code runs here:
 * signing out of Google; there is no Google account here, so it always succeeds.
 */
package com.google.android.gms.auth.api;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {

    GoogleSignInApi() {
    }

    public PendingResult<Status> signOut(GoogleApiClient client) {
        return new PendingResult<>(new Status(ConnectionResult.SUCCESS));
    }
}
