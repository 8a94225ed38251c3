/*
 * Stand-in for Google sign-in (a sign-in service of Google Play services), so the app's code runs here:
 * the outcome of a sign-in, successful when an account was chosen.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInResult {
    private final GoogleSignInAccount account;

    public GoogleSignInResult(GoogleSignInAccount account) {
        this.account = account;
    }

    public boolean isSuccess() {
        return account != null;
    }

    public GoogleSignInAccount getSignInAccount() {
        return account;
    }
}
