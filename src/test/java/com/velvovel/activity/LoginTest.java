/*
 * Robolectric tests of the Login activity, run against the API reached through
 * QuranApp.mApiService. The password tests first register a fresh phone number directly through
 * the API with register, which activates the account only when asked. They then drive the Login
 * screen through login and check the Intent it starts and the values it leaves in Prefs. The
 * Google test answers the account chooser itself through chooseGoogleAccount and follows an
 * unknown account through SignUpSosmed. It then clears Prefs and signs the same account in again.
 */
package com.velvovel.activity;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.TestSupport;
import com.velvovel.data.sources.local.user.Datas;
import com.velvovel.data.sources.remote.api.model.user.ResponseDaftar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static com.velvovel.activity.AccountsTesting.click;
import static com.velvovel.activity.AccountsTesting.snackbar;
import static com.velvovel.activity.AccountsTesting.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        TestSupport.device();
        // Every test starts with the shared device id under "user_device"; the Google test writes
        // it again after Prefs.clear(), because clear removes it as well.
        Prefs.putString("user_device", TestSupport.DEVICE_ID);
    }

    @Test
    public void loginStoresTheUserAndOpensHomeCheck() throws Exception {
        // An activated account is what sends login to HomeCheck; the next test passes false and
        // lands on Verify instead.
        String phone = register(true);
        Intent next = login(phone);

        assertEquals(HomeCheck.class.getName(), next.getComponent().getClassName());
        // Masking the flags with FLAG_ACTIVITY_CLEAR_TASK gives nonzero only if that bit is set,
        // so the login screen is not kept under HomeCheck.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(Prefs.getBoolean("is_login", false));
        assertEquals(phone, Prefs.getString("user_phone", null));
        // register() sent the name "Santri " + phone, so this shows the stored name comes from the
        // server's user record.
        assertEquals("Santri " + phone, Prefs.getString("user_nama", null));
        assertNotNull(Prefs.getString("id_user", null));
        assertNotNull(Prefs.getString("user_tokenr", null));
    }

    @Test
    public void unactivatedAccountGoesToVerifyWithThePhone() throws Exception {
        String phone = register(false);
        Intent next = login(phone);

        assertEquals(Verify.class.getName(), next.getComponent().getClassName());
        // The toast text is lowercased before the search, so the check passes whatever case the
        // message uses for "aktivasi".
        assertTrue(ShadowToast.getTextOfLatestToast().toLowerCase().contains("aktivasi"));
        assertEquals(phone, Prefs.getString("user_phone", null));
    }

    @Test
    public void googleSignInSignsUpAnUnknownAccountThenGoesStraightToHomeCheck() {
        String account = "santri.uji@gmail.com";
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        // A null account is answered as RESULT_CANCELED with no data, which must give only a
        // snackbar and start nothing.
        chooseGoogleAccount(login, null);
        assertEquals("Masuk dengan Google dibatalkan", snackbar(login));
        assertNull(shadowOf(login).getNextStartedActivity());

        chooseGoogleAccount(login, account);
        // Sign-in finishes asynchronously, so the test waits until some activity is queued; peek
        // leaves it in the queue for started() to read.
        TestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(SignUpSosmed.class.getName(), started(login));
        String phone = TestSupport.newPhone();
        // SignUpSosmed is built on its own with no Intent, so every field, including the same
        // Google address, is typed in by hand.
        SignUpSosmed sosmed = Robolectric.buildActivity(SignUpSosmed.class).setup().get();
        ((EditText) sosmed.findViewById(R.id.etName)).setText("Santri Sosmed");
        ((EditText) sosmed.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) sosmed.findViewById(R.id.etEmail)).setText(account);
        click(sosmed.findViewById(R.id.btnNextSosmed));
        TestSupport.waitFor(() -> shadowOf(sosmed).peekNextStartedActivity() != null);
        assertEquals(HomeCheck.class.getName(), started(sosmed));
        // Kept so that the second sign-in can be shown to reach the same server user.
        String idUser = Prefs.getString("id_user", null);

        // Signed out, the same account signs in again without a sign-up.
        Prefs.clear();
        Prefs.putString("user_device", TestSupport.DEVICE_ID);
        Login again = Robolectric.buildActivity(Login.class).setup().get();
        chooseGoogleAccount(again, account);
        TestSupport.waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(HomeCheck.class.getName(), started(again));
        assertTrue(Prefs.getBoolean("is_login", false));
        // The same id_user and phone after a fresh sign-in show that the known account is found,
        // not signed up again.
        assertEquals(idUser, Prefs.getString("id_user", null));
        assertEquals(phone, Prefs.getString("user_phone", null));
    }

    /** Taps the Google button and answers the account chooser as the device does: the chosen account, or cancelled (null). */
    private static void chooseGoogleAccount(Login login, String account) {
        // The button must start the account chooser for a result rather than a plain activity.
        click(login.findViewById(R.id.btnLoginGoogle));
        ShadowActivity.IntentForResult chooser = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(Datas.APP_SOSMED_RC_SIGN_IN, chooser.requestCode);
        // The chooser also sits in the plain started-activity queue; taking it out here keeps the
        // later null and peek checks about only what the result causes.
        assertEquals(chooser.intent, shadowOf(login).getNextStartedActivity());
        // A chosen account comes back as RESULT_OK with the account name and the "com.google" type
        // in the extras.
        shadowOf(login).receiveResult(chooser.intent, account == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                account == null ? null : new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, account)
                        .putExtra(AccountManager.KEY_ACCOUNT_TYPE, "com.google"));
        // Runs the main-looper work that was posted while the result was handled, before the
        // caller checks the outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String register(boolean activate) throws Exception {
        String phone = TestSupport.newPhone();
        // Registers synchronously with execute(), using the name "Santri " + phone, the address
        // phone + "@mail.test" and the shared test password.
        ResponseDaftar daftar = QuranApp.mApiService.registerRequest("Santri " + phone, phone, phone + "@mail.test",
                TestSupport.PASSWORD, "1").execute().body();
        if (activate) {
            // Activation needs the token from the registration response; a refused activation
            // fails the test here rather than at login.
            assertTrue(QuranApp.mApiService.activationRequest(phone, daftar.getToken()).execute().body().isResult());
        }
        return phone;
    }

    private static Intent login(String phone) {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) login.findViewById(R.id.etPassword)).setText(TestSupport.PASSWORD);
        click(login.findViewById(R.id.btnLogin));
        // Login works asynchronously; the started Intent is then taken out of the queue and
        // returned for the caller to inspect.
        TestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }
}
