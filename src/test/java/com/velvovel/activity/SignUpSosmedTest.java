package com.velvovel.activity;

import android.widget.EditText;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.R;
import com.velvovel.TestSupport;
import com.velvovel.data.sources.local.user.Datas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.velvovel.activity.AccountsTesting.click;
import static com.velvovel.activity.AccountsTesting.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignUpSosmedTest {

    @Test
    public void socialSignUpLogsInAndOpensHomeCheck() {
        TestSupport.device();
        String phone = TestSupport.newPhone();
        // What a social sign-in would have kept; nothing in the app writes these yet.
        Prefs.putString(Datas.USER_DEVICE, TestSupport.DEVICE_ID);
        Prefs.putString(Datas.APP_SOSMED_TIPE, "google");
        Prefs.putString(Datas.APP_SOSMED_ID, "g-" + phone);

        SignUpSosmed sosmed = Robolectric.buildActivity(SignUpSosmed.class).setup().get();
        ((EditText) sosmed.findViewById(R.id.etName)).setText("Santri Sosmed");
        ((EditText) sosmed.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) sosmed.findViewById(R.id.etEmail)).setText("santri" + phone + "@mail.co.id");
        click(sosmed.findViewById(R.id.btnNextSosmed));
        TestSupport.waitFor(() -> shadowOf(sosmed).peekNextStartedActivity() != null);

        assertEquals(HomeCheck.class.getName(), started(sosmed));
        assertTrue(Prefs.getBoolean("is_login", false));
        assertEquals(phone, Prefs.getString("user_phone", null));
        assertNotNull(Prefs.getString("user_tokenr", null));
    }
}
