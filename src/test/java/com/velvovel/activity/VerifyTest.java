/*
 * Tests the Verify screen, which fills its phone and code fields from the user_phone and
 * user_token prefs. The first test registers an account through mApiService, lets resend refill
 * the cleared code, then activates and expects Login with user_token removed. The second forces
 * server errors on user/ calls and checks that resend and Next each open a progress dialog, close
 * it, and show the error_server snackbar.
 */
package com.velvovel.activity;

import android.widget.EditText;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.TestSupport;
import com.velvovel.data.sources.remote.api.model.user.ResponseDaftar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.velvovel.activity.AccountsTesting.click;
import static com.velvovel.activity.AccountsTesting.snackbar;
import static com.velvovel.activity.AccountsTesting.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VerifyTest {

    @Test
    public void prefilledResendPutsTheNewCodeAndActivateOpensLogin() throws Exception {
        TestSupport.device();
        String phone = TestSupport.newPhone();
        // Registering directly gives a token the server will accept, so activation below can
        // succeed.
        ResponseDaftar daftar = QuranApp.mApiService.registerRequest("Santri Baru", phone, phone + "@mail.test",
                TestSupport.PASSWORD, "2").execute().body();
        // What SignUp keeps for this screen.
        Prefs.putString("user_phone", phone);
        Prefs.putString("user_token", daftar.getToken());

        Verify verify = Robolectric.buildActivity(Verify.class).setup().get();
        EditText code = verify.findViewById(R.id.code_confirmation);
        assertEquals(phone, ((EditText) verify.findViewById(R.id.etPhone)).getText().toString());
        assertEquals(daftar.getToken(), code.getText().toString());

        // Clearing the code first makes the wait below prove resend wrote a code rather than
        // leaving the prefilled one.
        code.setText("");
        click(verify.findViewById(R.id.resend_code));
        TestSupport.waitFor(() -> code.length() > 0);

        click(verify.findViewById(R.id.btnNext));
        TestSupport.waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
        assertEquals(Login.class.getName(), started(verify));
        // Successful activation removes the kept token, so it is not offered again.
        assertNull(Prefs.getString("user_token", null));
    }

    @Test
    public void serverErrorsOnResendAndActivateShowTheServerErrorAndCloseTheProgress() throws Exception {
        TestSupport.device();
        Prefs.putString("user_phone", TestSupport.newPhone());
        // Any code works here because every user/ call fails.
        Prefs.putString("user_token", "123456");
        Verify verify = Robolectric.buildActivity(Verify.class).setup().get();
        String error = verify.getString(R.string.error_server);

        // Try-with-resources ends the forced error once the loop finishes, even if an assertion
        // inside it fails.
        try (AutoCloseable down = TestSupport.serverError("user/")) {
            for (int button : new int[]{R.id.resend_code, R.id.btnNext}) {
                verify.findViewById(button).performClick();
                // The dialog must be showing right after the click and gone after the failure; a
                // failure path that left it open would fail the wait.
                assertTrue(ShadowDialog.getLatestDialog().isShowing());
                TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
                assertEquals(error, snackbar(verify));
            }
        }
    }
}
