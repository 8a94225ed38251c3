/*
 * Static helpers that fill sign-up or login EditText fields with fixed values; each argument must
 * be non-null, since setText is called on it directly.
 */
package com.velvovel.data.sources.local.test;

import android.widget.EditText;

public class DummyContent {
    public DummyContent(){
    }

    public static void signUp(EditText editNama,EditText editPhoneSignUp, EditText editEmailSignUp, EditText editPasswordSignUp) {
        editNama.setText("testuser");
        editPhoneSignUp.setText("080000000001");
        editEmailSignUp.setText("testuser@mail.example");
        editPasswordSignUp.setText("PASSWORD_PLACEHOLDER");
    }

    public static void loginHasan(EditText editPhone, EditText inputPassword) {
        editPhone.setText("080000000001");
        inputPassword.setText("PASSWORD_PLACEHOLDER");
    }

    /**
     * Differs from the previous login helper only in the phone number it writes; the password text
     * is the same.
     */
    public static void loginBasri(EditText editPhone, EditText inputPassword) {
        editPhone.setText("080000000002");
        inputPassword.setText("PASSWORD_PLACEHOLDER");
    }
}
