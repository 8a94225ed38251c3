package com.velvovel.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.R;
import com.velvovel.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.device();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Runs Splash until it routes, and returns the screen it started. */
    private Intent route() {
        Robolectric.buildActivity(Splash.class).setup();
        TestSupport.idleFor(2500);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue("Splash started nothing", next != null);
        return next;
    }

    @Test
    public void routesByDeviceIdIntroAndLogin() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, null);
        assertEquals(ErrorNoId.class.getName(), route().getComponent().getClassName());

        TestSupport.device();
        assertEquals(Intro.class.getName(), route().getComponent().getClassName());
        assertEquals(TestSupport.DEVICE_ID, Prefs.getString("user_device", null));

        Prefs.putBoolean("intro", true);
        assertEquals(Auths.class.getName(), route().getComponent().getClassName());

        Prefs.putBoolean("is_login", true);
        assertEquals(HomeCheck.class.getName(), route().getComponent().getClassName());
    }

    @Test
    public void asksForLocationFirstThenRoutes() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        TestSupport.idleFor(2500);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(splash.get()).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        splash.get().onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        TestSupport.idleFor(2500);
        assertEquals(Intro.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineShowsRetryThatRelaunches() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Activity.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        TextView retry = splash.findViewById(R.id.tvRetry);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(app.getString(R.string.error_home_check), retry.getText().toString());

        retry.performClick();
        assertTrue(splash.isFinishing());
        assertEquals(Splash.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void introRemembersItselfAndGoesOn() {
        Intro intro = Robolectric.buildActivity(Intro.class).setup().get();
        intro.findViewById(R.id.btnIntroStart).performClick();
        assertTrue(Prefs.getBoolean("intro", false));
        assertEquals(Auths.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
