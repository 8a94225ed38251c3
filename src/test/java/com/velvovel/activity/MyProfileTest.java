/*
 * Checks that MyProfile shows the logged-in user's name and phone, with the gender spinner at
 * position 0. The test then saves an edited name, gender and birth date and confirms that both
 * Prefs and a fresh server login report the new values. Last, it checks that the change-password
 * button opens ChangePassword.
 */
package com.velvovel.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.TestSupport;
import com.velvovel.data.sources.remote.api.model.user.login.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {

    @Test
    public void savesTheAccountOnTheServerAndInThePrefs() throws Exception {
        Data user = TestSupport.signUpAndLogin();
        MyProfile profile = Robolectric.buildActivity(MyProfile.class).setup().get();
        EditText nama = profile.findViewById(R.id.etNama);
        assertEquals(user.getUserNama(), nama.getText().toString());
        assertEquals(user.getUserHp(), ((TextView) profile.findViewById(R.id.tvPhone)).getText().toString());
        // A newly signed-up account opens with the gender spinner on its first entry.
        assertEquals(0, ((Spinner) profile.findViewById(R.id.spGender)).getSelectedItemPosition());

        nama.setText("Santri Baru");
        ((Spinner) profile.findViewById(R.id.spGender)).setSelection(1);
        ((EditText) profile.findViewById(R.id.etTglLahir)).setText("2001-02-03");
        profile.findViewById(R.id.btnSimpan).performClick();
        // Saving is asynchronous; the new name appearing in Prefs marks the save as done before
        // the other keys are read.
        TestSupport.waitFor(() -> "Santri Baru".equals(Prefs.getString("user_nama", null)));
        // Spinner position 1 is stored as gender "2", one above the position.
        assertEquals("2", Prefs.getString("user_gender", null));
        assertEquals("2001-02-03", Prefs.getString("user_date", null));

        // A new login reads the server's record, so this shows the save reached the server and not
        // only Prefs.
        Data again = QuranApp.mApiService.loginRequest(user.getUserHp(), TestSupport.PASSWORD, TestSupport.DEVICE_ID)
                .execute().body().getData();
        assertEquals("Santri Baru", again.getUserNama());
        assertEquals("2", again.getUserGender());

        profile.findViewById(R.id.btnGantiPassword).performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChangePassword.class.getName(), next.getComponent().getClassName());
    }
}
