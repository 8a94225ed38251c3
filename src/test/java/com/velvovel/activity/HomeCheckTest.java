/*
 * Tests HomeCheck, which checks the booking state after login and routes from it. With no booking
 * it starts Home with FLAG_ACTIVITY_CLEAR_TASK. After a booking it starts JadwalkanMengajiAktif
 * with status 3. Any of three failures hides the loading view and shows retry: a refused
 * connection, an answer with result false, or a server error on the status endpoint. A retry made
 * after the failure is gone shows loading and reaches Home.
 */
package com.velvovel.activity;

import android.content.Intent;
import android.view.View;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.R;
import com.velvovel.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeCheckTest {

    /**
     * peek leaves the intent queued so that the wait does not consume it. get then removes it, so
     * a later call sees only newer starts.
     */
    private static Intent routed(HomeCheck activity) {
        ShadowActivity shadow = shadowOf(activity);
        TestSupport.waitFor(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    @Test
    public void routesByTheBookingState() throws Exception {
        TestSupport.signUpAndLogin();

        Intent noBooking = routed(Robolectric.buildActivity(HomeCheck.class).setup().get());
        assertEquals(Home.class.getName(), noBooking.getComponent().getClassName());
        // A non-zero mask means CLEAR_TASK is set, so back from Home does not return to the check.
        assertNotEquals(0, noBooking.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // The teacher takes a new booking at the first check: booking_proses 3.
        TestSupport.book();
        Intent taken = routed(Robolectric.buildActivity(HomeCheck.class).setup().get());
        assertEquals(JadwalkanMengajiAktif.class.getName(), taken.getComponent().getClassName());
        assertEquals("3", taken.getStringExtra("status"));
    }

    @Test
    public void retryChecksAgainAfterAFailure() throws Exception {
        TestSupport.signUpAndLogin();
        // The current proxy port is kept so that the finally block can put it back, even when an
        // assertion fails.
        String port = System.getProperty("https.proxyPort");
        int closed;
        // Binding port 0 takes a free port, and closing the socket at once leaves nothing
        // listening there. HTTPS requests sent through that proxy port are therefore refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("https.proxyPort", String.valueOf(closed));
        HomeCheck activity;
        try {
            activity = Robolectric.buildActivity(HomeCheck.class).setup().get();
            View retry = activity.findViewById(R.id.tvRetry);
            TestSupport.waitFor(() -> retry.getVisibility() == View.VISIBLE);
            // Retry and loading never show together. A failure hides the loading view when it
            // shows retry.
            assertEquals(View.GONE, activity.findViewById(R.id.llLoading).getVisibility());

            // A retry that fails in the same way offers retry again.
            retry.performClick();
            TestSupport.waitFor(() -> retry.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, activity.findViewById(R.id.llLoading).getVisibility());
        } finally {
            System.setProperty("https.proxyPort", port);
        }

        // The proxy is restored, so this retry shows loading at once. It then routes to Home,
        // because this account has no booking.
        activity.findViewById(R.id.tvRetry).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llLoading).getVisibility());
        assertEquals(Home.class.getName(), routed(activity).getComponent().getClassName());
    }

    @Test
    public void aRefusedCheckOrRetryShowsTheServerMessageAndRetry() throws Exception {
        TestSupport.signUpAndLogin();
        Prefs.putString("id_user", "0"); // no such user: the check and the retry's pre-check answer result false
        HomeCheck activity = Robolectric.buildActivity(HomeCheck.class).setup().get();
        View retry = activity.findViewById(R.id.tvRetry);
        View loading = activity.findViewById(R.id.llLoading);
        TestSupport.waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, loading.getVisibility());
        // The first toast carries the check's own server message. The retry's pre-check answers
        // with a different message, checked below.
        assertEquals("Pengguna tidak ditemukan", ShadowToast.getTextOfLatestToast());

        retry.performClick();
        TestSupport.waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals("Sesi tidak valid, silakan login ulang", ShadowToast.getTextOfLatestToast());

        // Try-with-resources closes serverError, so only the retry inside the block meets the
        // failing status endpoint.
        try (AutoCloseable error = TestSupport.serverError("booking/cek_status_new_booking")) {
            retry.performClick();
            TestSupport.waitFor(() -> retry.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, loading.getVisibility());
        }
    }
}
