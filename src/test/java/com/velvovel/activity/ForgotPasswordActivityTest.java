/*
 * Requests a password reset for the phone of a newly signed-up account. The snackbar must show the
 * server's answer, not the generic server-error string. The reset must also really happen on the
 * server, so the old password no longer logs in.
 */
package com.velvovel.activity;

import android.widget.EditText;

import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.TestSupport;
import com.velvovel.data.sources.remote.api.model.user.login.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.velvovel.activity.AccountsTesting.click;
import static com.velvovel.activity.AccountsTesting.snackbar;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    @Test
    public void showsTheServerMessageOfTheReset() throws Exception {
        Data user = TestSupport.signUpAndLogin();
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.etPhone)).setText(user.getUserHp());
        click(screen.findViewById(R.id.btnSend));
        // The snackbar appears only once the reset call answers, so the test polls for it before
        // reading it.
        TestSupport.waitFor(() -> snackbar(screen) != null);

        // Any text the server sends is accepted, as long as it is not R.string.error_server.
        assertNotEquals(screen.getString(R.string.error_server), snackbar(screen));
        // The server did reset it: the old password no longer signs in.
        assertFalse(QuranApp.mApiService.loginRequest(user.getUserHp(), TestSupport.PASSWORD, TestSupport.DEVICE_ID)
                .execute().body().isResult());
    }
}
