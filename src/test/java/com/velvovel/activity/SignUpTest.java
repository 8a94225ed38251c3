/*
 * Drives the SignUp screen under Robolectric through its four EditTexts, which fill and error
 * reach by id. With valid input, tapping Next must start Login and keep a user_token that the
 * server then accepts as the activation code for that phone, checked through QuranApp.mApiService.
 * With bad input, each field must carry its own error message and no dialog or activity may
 * follow.
 */
package com.velvovel.activity;

import android.widget.EditText;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.velvovel.activity.AccountsTesting.click;
import static com.velvovel.activity.AccountsTesting.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    private SignUp signUp;

    @Before
    public void setUp() {
        TestSupport.device();
        // Building a fresh SignUp before each test keeps one test's field errors and queued
        // intents out of the other.
        signUp = Robolectric.buildActivity(SignUp.class).setup().get();
    }

    @Test
    public void signUpOpensLoginAndKeepsTheActivationCode() throws Exception {
        // A new phone per run keeps registrations from clashing, and building the email from the
        // same phone keeps it distinct too.
        String phone = TestSupport.newPhone();
        fill("Santri Baru", phone, "santri" + phone + "@mail.co.id", TestSupport.PASSWORD);
        click(signUp.findViewById(R.id.btnNext));
        // The sign-up answer comes back asynchronously, so the test polls until a start is queued;
        // peek leaves the intent in place for started() to read.
        TestSupport.waitFor(() -> shadowOf(signUp).peekNextStartedActivity() != null);

        assertEquals(Login.class.getName(), started(signUp));
        // The kept code is the one the server activates this account with.
        String code = Prefs.getString("user_token", null);
        assertTrue(QuranApp.mApiService.activationRequest(phone, code).execute().body().isResult());
    }

    @Test
    public void emptyOrMalformedFieldsShowTheirMessagesAndSendNothing() {
        // Every field gets a value the screen rejects, so all four messages must appear together,
        // which means validation checks each field rather than stopping at the first.
        fill("", "0812-345", "bukan-email", "123");
        click(signUp.findViewById(R.id.btnNext));

        assertEquals(signUp.getString(R.string.error_empty), error(R.id.etName));
        assertEquals(signUp.getString(R.string.error_invalid_phone), error(R.id.etPhone));
        assertEquals(signUp.getString(R.string.error_invalid_email), error(R.id.etEmail));
        assertEquals(signUp.getString(R.string.error_password), error(R.id.etPassword));
        // The request's progress dialog never showed, and nothing was started.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(signUp).getNextStartedActivity());
    }

    private void fill(String name, String phone, String email, String password) {
        ((EditText) signUp.findViewById(R.id.etName)).setText(name);
        ((EditText) signUp.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) signUp.findViewById(R.id.etEmail)).setText(email);
        ((EditText) signUp.findViewById(R.id.etPassword)).setText(password);
    }

    private String error(int id) {
        // String.valueOf turns a missing error into the text "null", so a field with no error
        // fails the comparison instead of throwing.
        return String.valueOf(((EditText) signUp.findViewById(id)).getError());
    }
}
