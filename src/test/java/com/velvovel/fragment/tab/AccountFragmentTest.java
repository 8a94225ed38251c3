/*
 * Exercises Home's Account tab for an account made by signUpAndLogin, with theme_logo set to 2 and
 * the test waiting until AccountFragment fills the container. tap() clicks a row of its ListView
 * and returns the next started intent. Rows 0, 1, 3 and 4 open their screens at once, while row 2
 * waits on a server answer before opening the schedule. Other tests cover logout, that detaching
 * and reattaching the Account and History fragments keeps 5 and 3 rows, and that the schedule
 * still opens when Home is destroyed before the answer arrives.
 */
package com.velvovel.fragment.tab;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.ListView;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.R;
import com.velvovel.TestSupport;
import com.velvovel.activity.CatatanPrestasiActivity;
import com.velvovel.activity.FaqActivity;
import com.velvovel.activity.Home;
import com.velvovel.activity.JadwalkanMengajiAktif;
import com.velvovel.activity.MyProfile;
import com.velvovel.activity.QuPay;
import com.velvovel.activity.Splash;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest {

    private ActivityController<Home> controller;
    private Home home;

    @Before
    public void openAccountTab() throws Exception {
        TestSupport.signUpAndLogin();
        // Without an order the tabs are Home, History, Account.
        Prefs.putInt("theme_logo", 2);
        controller = Robolectric.buildActivity(Home.class, new Intent()).setup();
        home = controller.get();
        // The tab is placed after setup returns, so the test waits instead of reading the
        // container at once.
        TestSupport.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AccountFragment);
    }

    private Intent tap(int row) {
        ListView list = home.findViewById(android.R.id.list);
        // performItemClick needs a row view; getView with a null convertView builds one, and the
        // row index serves as both position and id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        assertEquals(MyProfile.class.getName(), tap(0).getComponent().getClassName());
        assertEquals(QuPay.class.getName(), tap(1).getComponent().getClassName());
        assertEquals(CatatanPrestasiActivity.class.getName(), tap(3).getComponent().getClassName());
        assertEquals(FaqActivity.class.getName(), tap(4).getComponent().getClassName());

        // The schedule: none yet, then the lesson the teacher has taken (booking_proses 3).
        assertNull(tap(2));
        assertEquals("Anda belum mempunyai jadwal mengaji", ShadowToast.getTextOfLatestToast());
        // book() and mulai_mengaji_aktif 1 give row 2 a lesson to open; the answer arrives
        // asynchronously, hence the wait below.
        TestSupport.book();
        Prefs.putString("mulai_mengaji_aktif", "1");
        tap(2);
        TestSupport.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent schedule = shadowOf(home).getNextStartedActivity();
        assertEquals(JadwalkanMengajiAktif.class.getName(), schedule.getComponent().getClassName());
        assertEquals("3", schedule.getStringExtra("status"));
        // Opening the schedule also finishes Home.
        assertTrue(home.isFinishing());
    }

    @Test
    public void logoutClearsThePrefsAndReturnsToSplash() {
        home.findViewById(R.id.llLogOut).performClick();
        // idleFor(0) runs the logout work posted to the main looper before the prefs are read.
        TestSupport.idleFor(0);
        assertNull(Prefs.getString("id_user", null));
        assertFalse(Prefs.getBoolean("is_login", false));
        Intent splash = shadowOf(home).getNextStartedActivity();
        assertEquals(Splash.class.getName(), splash.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK drops Home and anything under it, so Back cannot return into
        // the signed-out account.
        assertNotEquals(0, splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertTrue(home.isFinishing());
    }

    @Test
    public void aViewMadeAgainListsEachRowOnce() {
        FragmentManager fm = home.getSupportFragmentManager();
        AccountFragment account = (AccountFragment) fm.findFragmentById(R.id.container);
        HistoryFragment history = new HistoryFragment();
        // History is added by tag alone, with no container, just so it can be detached and
        // reattached like Account.
        fm.beginTransaction().add(history, "history").commitNow();
        for (Fragment f : new Fragment[]{account, history}) {
            fm.beginTransaction().detach(f).commitNow();
            fm.beginTransaction().attach(f).commitNow();
        }
        // Detach and attach rebuild each fragment's view; unchanged counts show the rows are not
        // appended a second time.
        assertEquals(5, account.getListAdapter().getCount());
        assertEquals(3, history.getListAdapter().getCount());
    }

    @Test
    public void theScheduleOpensWhenTheScreenIsLeftBeforeTheAnswer() throws Exception {
        TestSupport.book();
        Prefs.putString("mulai_mengaji_aktif", "1");
        tap(2);
        // Home is paused, stopped and destroyed before the server answers, yet the schedule must
        // still start and Home must still finish.
        controller.pause().stop().destroy();
        TestSupport.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null && home.isFinishing());
        assertEquals(JadwalkanMengajiAktif.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
