/*
 * Sets the prefs of a pending search, including status view 1, theme_logo 1 and the resume name,
 * address and total. It then opens Home and waits until OrderFragment fills the container. It
 * checks that the status card replaces the no-order card, that the name and formatted total are
 * shown, and that Detail opens JadwalkanMengaji while Home stays open.
 */
package com.velvovel.fragment.tab;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.R;
import com.velvovel.TestSupport;
import com.velvovel.activity.Home;
import com.velvovel.activity.JadwalkanMengaji;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {

    @Test
    public void showsTheActiveOrderAndOpensItsSchedule() throws Exception {
        TestSupport.signUpAndLogin();
        Prefs.putString("user_cari_status_view", "1");
        // With theme_logo 1 and a status view set, the tab Home places in the container is
        // OrderFragment.
        Prefs.putInt("theme_logo", 1);
        Prefs.putString("user_cari_resume_alamat", "Jl. Thamrin 1, Jakarta");
        Prefs.putString("user_cari_resume_name", "Ahmad Fauzi");
        Prefs.putString("user_cari_resume_biaya_total", "75000");

        Home home = Robolectric.buildActivity(Home.class, new Intent()).setup().get();
        TestSupport.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OrderFragment);
        assertEquals(View.VISIBLE, home.findViewById(R.id.cvListStatus).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.cvListNoOrder).getVisibility());
        assertEquals("Ahmad Fauzi", ((TextView) home.findViewById(R.id.tvUstadz)).getText().toString());
        // The stored total 75000 is shown as Rp. 75.000, with a dot grouping the thousands.
        assertEquals("Rp. 75.000", ((TextView) home.findViewById(R.id.tvJumlah)).getText().toString());

        home.findViewById(R.id.tvDetail).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(JadwalkanMengaji.class.getName(), next.getComponent().getClassName());
        // Unlike opening the schedule from the Account tab, Detail leaves Home running beneath the
        // new screen.
        assertTrue(!home.isFinishing());
    }
}
