package com.velvovel.activity;

import android.content.Intent;
import android.widget.EditText;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.TestSupport;
import com.velvovel.data.sources.remote.api.model.user.ResponseDaftar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.velvovel.activity.AccountsTesting.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        TestSupport.device();
        Prefs.putString("user_device", TestSupport.DEVICE_ID);
    }

    @Test
    public void loginStoresTheUserAndOpensHomeCheck() throws Exception {
        String phone = register(true);
        Intent next = login(phone);

        assertEquals(HomeCheck.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(Prefs.getBoolean("is_login", false));
        assertEquals(phone, Prefs.getString("user_phone", null));
        assertEquals("Santri " + phone, Prefs.getString("user_nama", null));
        assertNotNull(Prefs.getString("id_user", null));
        assertNotNull(Prefs.getString("user_tokenr", null));
    }

    @Test
    public void unactivatedAccountGoesToVerifyWithThePhone() throws Exception {
        String phone = register(false);
        Intent next = login(phone);

        assertEquals(Verify.class.getName(), next.getComponent().getClassName());
        assertTrue(ShadowToast.getTextOfLatestToast().toLowerCase().contains("aktivasi"));
        assertEquals(phone, Prefs.getString("user_phone", null));
    }

    private static String register(boolean activate) throws Exception {
        String phone = TestSupport.newPhone();
        ResponseDaftar daftar = QuranApp.mApiService.registerRequest("Santri " + phone, phone, phone + "@mail.test",
                TestSupport.PASSWORD, "1").execute().body();
        if (activate) {
            assertTrue(QuranApp.mApiService.activationRequest(phone, daftar.getToken()).execute().body().isResult());
        }
        return phone;
    }

    private static Intent login(String phone) {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) login.findViewById(R.id.etPassword)).setText(TestSupport.PASSWORD);
        click(login.findViewById(R.id.btnLogin));
        TestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }
}
