/*
 * Drives ChangePassword through three cases. An empty old password sets an error on that field. A
 * new password whose confirmation differs shows a snackbar. A matching pair finishes the screen.
 * The last step logs in through the API with the new password, so the change is checked on the
 * server and not only in the UI.
 */
package com.velvovel.activity;

import android.widget.EditText;

import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.TestSupport;
import com.velvovel.data.sources.local.user.Datas;
import com.velvovel.data.sources.remote.api.model.user.login.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.velvovel.activity.AccountsTesting.click;
import static com.velvovel.activity.AccountsTesting.snackbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @Test
    public void emptyAndMismatchAreRefusedThenTheNewPasswordWorks() throws Exception {
        // Datas loaded before this login (as after a logout) must not hold the session sent.
        Datas.ClearLocationsPick();
        Data user = TestSupport.signUpAndLogin();
        ChangePassword screen = Robolectric.buildActivity(ChangePassword.class).setup().get();
        // The old-password field gets the first error, so the test reads its error directly.
        EditText old = screen.findViewById(R.id.txtPassword);

        // Nothing has been entered, so the save stops on the old password with
        // R.string.error_empty.
        click(screen.findViewById(R.id.btnSave));
        assertEquals(screen.getString(R.string.error_empty), String.valueOf(old.getError()));

        // The old password is correct here, but the confirmation differs from the new password.
        // Only the mismatch message is expected.
        old.setText(TestSupport.PASSWORD);
        ((EditText) screen.findViewById(R.id.txtPasswordBaru)).setText("baru4567");
        ((EditText) screen.findViewById(R.id.txtPasswordBaru2)).setText("lain4567");
        click(screen.findViewById(R.id.btnSave));
        assertEquals("Konfirmasi password baru tidak sama", snackbar(screen));

        ((EditText) screen.findViewById(R.id.txtPasswordBaru2)).setText("baru4567");
        click(screen.findViewById(R.id.btnSave));
        // Finishing is the sign that the change was accepted. The login check waits for it, or it
        // could run before the change reaches the server.
        TestSupport.waitFor(screen::isFinishing);
        // A true result means the server accepts the new password for this phone and device id.
        assertTrue(QuranApp.mApiService.loginRequest(user.getUserHp(), "baru4567", TestSupport.DEVICE_ID)
                .execute().body().isResult());
    }
}
