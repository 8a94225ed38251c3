/*
 * Stand-in for Google sign-in (a sign-in service of Google Play services), so the app's code runs here: the sign-in
 * intent is the device's own account chooser for "com.google" accounts, and the result is built from the account
 * name it returns; signing out always succeeds.
 */
package com.google.android.gms.auth.api;

import android.accounts.AccountManager;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {

    GoogleSignInApi() {
    }

    public Intent getSignInIntent(GoogleApiClient client) {
        return AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"}, null, null, null, null);
    }

    /** The chooser's answer: the chosen account, or an unsuccessful result when it was cancelled. */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String name = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        return new GoogleSignInResult(name == null ? null : new GoogleSignInAccount(name));
    }

    public PendingResult<Status> signOut(GoogleApiClient client) {
        // Succeeds at once and clears nothing, unlike Play services, which signs the account out.
        return new PendingResult<>(new Status(ConnectionResult.SUCCESS));
    }
}
