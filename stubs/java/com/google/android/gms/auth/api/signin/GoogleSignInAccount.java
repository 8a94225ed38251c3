/*
 * Stand-in for Google sign-in (a sign-in service of Google Play services), so the app's code runs here:
 * an account chosen on the device; its id and id token are derived from the account name, the same each time.
 */
package com.google.android.gms.auth.api.signin;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class GoogleSignInAccount {
    private final String name;

    public GoogleSignInAccount(String name) {
        this.name = name;
    }

    public String getId() {
        return Long.toString(uuid("id").getMostSignificantBits() & Long.MAX_VALUE);
    }

    public String getIdToken() {
        // A UUID here, not Google's signed JWT.
        return uuid("token").toString();
    }

    private UUID uuid(String what) {
        return UUID.nameUUIDFromBytes((what + ":" + name).getBytes(StandardCharsets.UTF_8));
    }
}
