/*
 * Tests Home, the tabbed main screen. The bottom bar has three tabs, or four with the order tab at
 * index 1 when user_cari_status_view is "1". A tab that needs another theme makes Home finish and
 * restart on that tab, with theme_logo holding the tab index. A tab with the same theme swaps the
 * fragment in place. Back asks before it leaves to the launcher. The device token ends up in
 * user_gcm. start() and shown() are static helpers that wait for, or flush, the fragment in
 * R.id.container.
 */
package com.velvovel.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.TestSupport;
import com.velvovel.fragment.tab.AccountFragment;
import com.velvovel.fragment.tab.HomeFragmentNew;
import com.velvovel.fragment.tab.OrderFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Runs before every test, so each test starts from TestSupport.signUpAndLogin.
     */
    @Before
    public void signIn() throws Exception {
        TestSupport.signUpAndLogin();
    }

    static Home start(Intent intent) {
        // setup() runs the activity to resumed. The tab fragment can land in the container later,
        // so the wait keeps callers from reading an empty container.
        Home home = Robolectric.buildActivity(Home.class, intent).setup().get();
        TestSupport.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        return home;
    }

    static Fragment shown(Home home) {
        // Pending transactions are run first, so that a tab switch made just before shows up in
        // findFragmentById.
        home.getSupportFragmentManager().executePendingTransactions();
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Walks the views depth first and collects, in layout order, the text of each visible
     * TextView. A hidden label is skipped, and that is how an absent tab drops out of the list. A
     * TextView is never descended into.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void showsThreeTabsOrFourWithAnOrder() {
        Home home = start(new Intent());
        assertEquals(Arrays.asList("Beranda", "Riwayat", "Akun"), texts(home.findViewById(R.id.nav), new ArrayList<>()));
        assertTrue(shown(home) instanceof HomeFragmentNew);
        assertEquals(R.style.NoActionBarTheme, QuranApp.getThemeId(home));

        // With this flag set, the order tab is added at index 1, which shifts Riwayat and Akun to
        // 2 and 3.
        Prefs.putString("user_cari_status_view", "1");
        home = start(new Intent());
        assertEquals(Arrays.asList("Beranda", "Pesanan", "Riwayat", "Akun"), texts(home.findViewById(R.id.nav), new ArrayList<>()));
    }

    @Test
    public void switchingTabsSwapsFragmentsAndRestartsOnceForTheTheme() {
        Prefs.putString("user_cari_status_view", "1");
        Home home = start(new Intent());

        // Home runs without an action bar; the Order tab needs AppTheme, so Home restarts on that tab.
        ((BottomNavigationBar) home.findViewById(R.id.nav)).selectTab(1);
        shown(home);
        assertTrue(home.isFinishing());
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(Home.class.getName(), restart.getComponent().getClassName());
        // theme_logo holds the tab that the restarted Home opens on, which is 1 here.
        assertEquals(1, Prefs.getInt("theme_logo", 0));

        // Starting from the restart intent reproduces the relaunch. It must land on OrderFragment
        // with AppTheme and must not restart a second time.
        Home again = start(restart);
        assertTrue(shown(again) instanceof OrderFragment);
        assertEquals(R.style.AppTheme, QuranApp.getThemeId(again));
        assertFalse(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());

        // Account needs the same theme: the fragment is swapped in place.
        ((BottomNavigationBar) again.findViewById(R.id.nav)).selectTab(3);
        assertTrue(shown(again) instanceof AccountFragment);
        assertFalse(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
        // Tab 3 is Akun, and theme_logo follows it even without a restart.
        assertEquals(3, Prefs.getInt("theme_logo", 0));
    }

    @Test
    public void backAsksBeforeLeavingTheApp() {
        // theme_logo is set to a non-zero value, so that the test can see leaving reset it to 0.
        Prefs.putInt("theme_logo", 2);
        Home home = start(new Intent());
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Yakin hendak keluar aplikasi?", shadowOf(dialog).getMessage().toString());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // idleFor(0) lets the work posted by the click run before the finishing state is read.
        TestSupport.idleFor(0);
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // The dialog is fetched again because each press of back shows a new one.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idleFor(0);
        assertTrue(home.isFinishing());
        // Leaving starts a CATEGORY_HOME intent, which takes the user to the launcher.
        assertTrue(shadowOf(home).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertEquals(0, Prefs.getInt("theme_logo", -1));
    }

    @Test
    public void uploadsTheDeviceToken() {
        start(new Intent());
        // Home must store this same token in user_gcm. The test polls because that happens only
        // after the screen is up.
        String token = FirebaseInstanceId.getInstance().getToken();
        TestSupport.waitFor(() -> token.equals(Prefs.getString("user_gcm", "")));
    }
}
