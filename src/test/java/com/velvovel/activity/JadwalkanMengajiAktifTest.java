/*
 * Tests JadwalkanMengajiAktif, the screen for a booking in progress. Its status extra selects the
 * step: "3" for a booking the teacher has taken, "4" when the student must confirm the start, and
 * "5" when the student must confirm the finish. Each test books through BookingSetup.bookViaApi,
 * where more checks move the booking further. It then opens the screen and waits for the teacher
 * name. Details, costs, confirmations with rating, cancel, contact buttons, server errors and the
 * 3 s polling that stops while paused are covered.
 */
package com.velvovel.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.TestSupport;
import com.velvovel.data.sources.remote.api.model.booking.cari_ustadz_terdekat.ResponseBookingCariUstad;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static com.velvovel.TestSupport.api;
import static com.velvovel.activity.BookingSetup.click;
import static com.velvovel.activity.BookingSetup.dialogWith;
import static com.velvovel.activity.BookingSetup.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JadwalkanMengajiAktifTest {

    /**
     * The booking answer of the current test. Assertions compare the screen with its teacher name,
     * costs and teacher id.
     */
    private ResponseBookingCariUstad booked;

    @Before
    public void setUp() throws IOException {
        TestSupport.signUpAndLogin();
    }

    /** A booking the teacher has taken (and, with more checks, started), shown with the given status. */
    private JadwalkanMengajiAktif open(String status, int checks) throws IOException {
        booked = BookingSetup.bookViaApi(checks);
        return show(status);
    }

    private JadwalkanMengajiAktif show(String status) {
        JadwalkanMengajiAktif a = screen(status).setup().get();
        // The teacher name is filled only once the booking's details have loaded. Waiting for it
        // keeps each test from reading empty views.
        TestSupport.waitFor(() -> a.mUstadz.getText().length() > 0);
        return a;
    }

    private static ActivityController<JadwalkanMengajiAktif> screen(String status) {
        // The screen is built but not set up, so a test can drive its lifecycle itself, as the
        // polling test does with pause and resume.
        Intent intent = new Intent(QuranApp.getAppContext(), JadwalkanMengajiAktif.class).putExtra("status", status);
        return Robolectric.buildActivity(JadwalkanMengajiAktif.class, intent);
    }

    @Test
    public void takenBookingShowsItsDetailsAndCosts() throws IOException {
        JadwalkanMengajiAktif a = open("3", 1);

        assertEquals(booked.getDataCari().getUstadzNama(), a.mUstadz.getText().toString());
        assertEquals(BookingSetup.ALAMAT, a.mLokasi.getText().toString());
        assertEquals("Materi : Iqro' Jilid 1", a.tvMateri.getText().toString());
        assertTrue(a.tvTgl.getText().toString().startsWith("Tanggal : "));
        String total = booked.getDataCari().getTakeTotal();
        // The expected text is built the way the screen shows it: "Rp. " followed by
        // QuranApp.toRupiahFormat of the raw total.
        assertEquals("Rp. " + QuranApp.toRupiahFormat(total), a.mBiaya.getText().toString());
        // A dialog holding R.id.tagFlash is already showing when a taken booking opens.
        assertNotNull(dialogWith(R.id.tagFlash));

        // Tapping the cost opens the breakdown. There the total and the distance cost appear raw,
        // without the Rp. format.
        click(a.mBiaya);
        Dialog biaya = dialogWith(R.id.tvTotalBiaya);
        assertEquals(total, ((TextView) biaya.findViewById(R.id.tvTotalBiaya)).getText().toString());
        assertEquals(booked.getDataCari().getTakeBiayajarak(), ((TextView) biaya.findViewById(R.id.tvBiayaTransportasi)).getText().toString());
    }

    @Test
    public void confirmingTheStartWaitsForTheTeacherToFinish() throws IOException {
        JadwalkanMengajiAktif a = open("4", 2);
        assertEquals("Konfirmasi mulai mengaji", a.mButton.getText().toString());

        click(a.mButton);
        // The button stays disabled while the start confirmation is pending.
        TestSupport.waitFor(() -> !a.mButton.isEnabled());

        // The next 3 s poll sees the teacher finish.
        TestSupport.idleFor(3000);
        // The label switches to the finish confirmation, and the button is enabled again for that
        // step.
        TestSupport.waitFor(() -> "Konfirmasi selesai mengaji".equals(a.mButton.getText().toString()));
        assertTrue(a.mButton.isEnabled());
    }

    @Test
    public void confirmingTheFinishAndRatingTheTeacherGoesHome() throws IOException {
        // With zero checks the booking is moved on by TestSupport.ended instead, which also
        // returns the id used for the review call below.
        booked = BookingSetup.bookViaApi(0);
        String[] me = BookingSetup.login();
        String id = TestSupport.ended(Prefs.getString("USER_ID_BOOKING_AKTIF", null));
        JadwalkanMengajiAktif a = show("5");
        assertEquals("Konfirmasi selesai mengaji", a.mButton.getText().toString());

        click(a.mButton);
        TestSupport.waitFor(() -> dialogWith(R.id.rating) != null);
        Dialog rating = dialogWith(R.id.rating);
        ((RatingBar) rating.findViewById(R.id.rating)).setRating(4);
        ((EditText) rating.findViewById(R.id.etKomentar)).setText("Sabar dan jelas");
        // tvOk sends the rating of 4 with the comment. The screen then thanks the user and starts
        // Home.
        click(rating.findViewById(R.id.tvOk));

        TestSupport.waitFor(() -> started(a, Home.class) != null);
        assertEquals("Terima kasih atas penilaian anda", ShadowToast.getTextOfLatestToast());
        // A second review of the same booking is refused, with result false. This shows that the
        // rating from the dialog reached the server.
        assertFalse(api().reviewUstadz(me[0], me[1], me[2], booked.getDataCari().getTakeUstadz(), id, "5", "lagi")
                .execute().body().isResult());
    }

    @Test
    public void cancelWithAReasonGoesHome() throws IOException {
        JadwalkanMengajiAktif a = open("3", 1);

        // At status 3 the main button cancels. It opens the reason dialog, and a click on a reason
        // sends the cancel.
        click(a.mButton);
        Dialog alasan = dialogWith(R.id.tvCaancelMsg2);
        click(alasan.findViewById(R.id.tvCaancelMsg2));

        TestSupport.waitFor(() -> started(a, Home.class) != null);
        assertEquals("Booking dibatalkan", ShadowToast.getTextOfLatestToast());
        String[] me = BookingSetup.login();
        // After the cancel the server reports status 6, the same value that JadwalkanMengajiTest
        // expects for a cancelled booking.
        assertEquals(6, api().cekStatusNewBooking(me[0], me[1], me[2], Prefs.getString("USER_ID_BOOKING_AKTIF", null))
                .execute().body().getBookingStatus());
    }

    @Test
    public void callSmsAndWhatsAppUseTheTeachersPhone() throws IOException {
        JadwalkanMengajiAktif a = open("3", 1);
        String[] me = BookingSetup.login();
        // The teacher's phone is read straight from the API so that each contact button can be
        // compared with it. An empty phone would make those comparisons pass for the wrong reason.
        String hp = api().bookingProsesDetail(me[0], me[1], me[2], Prefs.getString("USER_ID_BOOKING_AKTIF", null))
                .execute().body().getDataTake().getUstadzHp();
        assertFalse(hp.isEmpty());
        // The clicks wait for dataTake, so they do not run before the detail load.
        TestSupport.waitFor(() -> a.dataTake != null);

        click(a.findViewById(R.id.ivSms));
        Intent sms = shadowOf(a).getNextStartedActivity();
        // The type vnd.android-dir/mms-sms with an address extra is the SMS composer intent, here
        // aimed at the teacher.
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals(hp, sms.getStringExtra("address"));

        // A package named com.whatsapp is installed so the call button finds it. With it
        // installed, the first activity started is the chat link for the teacher's phone.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(a.getPackageManager()).installPackage(whatsapp);
        click(a.findViewById(R.id.ivCall));
        assertEquals(Uri.parse("https://api.whatsapp.com/send?phone=" + hp), shadowOf(a).getNextStartedActivity().getData());

        // Once the call permission is granted, the teacher is dialled.
        a.onRequestPermissionsResult(1, new String[]{android.Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:" + hp), dial.getData());
    }

    /**
     * The text shown for a failed request while TestSupport.serverError is active.
     */
    private static final String SERVER_ERROR = "Internal Server Error";

    @Test
    public void serverErrorsOnATakenBookingAreShownAndItStays() throws Exception {
        booked = BookingSetup.bookViaApi(1);
        JadwalkanMengajiAktif a;
        // Only the detail request fails, and only inside this block. The screen reports the
        // failure in a snackbar.
        try (AutoCloseable down = TestSupport.serverError("booking/detail_proses")) {
            a = show("3");
            TestSupport.waitFor(() -> SERVER_ERROR.equals(AccountsTesting.snackbar(a)));
        }
        // No teacher's phone came, so the call button has no one to call.
        click(a.findViewById(R.id.ivCall));
        assertNull(shadowOf(a).getNextStartedActivity());

        click(a.mButton);
        Dialog alasan = dialogWith(R.id.tvCaancelMsg1);
        try (AutoCloseable down = TestSupport.serverError("booking/cancel")) {
            for (int reason : new int[]{R.id.tvCaancelMsg1, R.id.tvCaancelMsg2}) {
                // The toast count is taken before each click, so a toast from the first reason
                // cannot satisfy the wait for the second.
                int toasts = ShadowToast.shownToastCount();
                click(alasan.findViewById(reason));
                TestSupport.waitFor(() -> ShadowToast.shownToastCount() > toasts);
                assertEquals(SERVER_ERROR, ShadowToast.getTextOfLatestToast());
            }
        }
        // Neither failed cancel moved on: the reason dialog stays open and Home was not started.
        assertTrue(alasan.isShowing());
        assertNull(started(a, Home.class));
    }

    @Test
    public void serverErrorsWhileConfirmingAreShown() throws Exception {
        JadwalkanMengajiAktif a = open("4", 2);
        try (AutoCloseable down = TestSupport.serverError("booking/konfirmasi")) {
            click(a.mButton);
            TestSupport.waitFor(() -> SERVER_ERROR.equals(AccountsTesting.snackbar(a)));
        }
        // A failed confirmation enables the button again, so the student can retry.
        assertTrue(a.mButton.isEnabled());

        String[] me = BookingSetup.login();
        // The student's start is sent through the API instead, which moves the booking to status
        // "5".
        assertTrue(api().santriStartBelajarRequest(me[0], me[1], me[2], Prefs.getString("USER_ID_BOOKING_AKTIF", null)).execute().body().isResult());
        assertEquals("5", TestSupport.check());
        JadwalkanMengajiAktif b;
        // The step-5 details fail to load. The finish button still shows, and its confirmation
        // fails in the next block.
        try (AutoCloseable down = TestSupport.serverError("booking/detail_finish")) {
            b = screen("5").setup().get();
            TestSupport.waitFor(() -> SERVER_ERROR.equals(AccountsTesting.snackbar(b)));
        }
        try (AutoCloseable down = TestSupport.serverError("booking/konfirmasi")) {
            click(b.mButton);
            // settle lets the answers still in flight arrive while the endpoint is failing, before
            // the block restores it.
            BookingSetup.settle();
        }
        // A failed finish confirmation does not open the rating dialog.
        assertNull(dialogWith(R.id.rating));
    }

    @Test
    public void pollingStopsWhilePausedAndGoesOnAtResume() throws IOException {
        booked = BookingSetup.bookViaApi(1);
        // setup() runs to resumed. The controller is kept so that the test can pause and resume
        // the same activity.
        ActivityController<JadwalkanMengajiAktif> c = screen("3").setup();
        TestSupport.waitFor(() -> c.get().mUstadz.getText().length() > 0);
        String[] me = BookingSetup.login();
        String id = Prefs.getString("USER_ID_BOOKING_AKTIF", null);

        // A status check moves the teacher on (taken to started), so the booking's status shows each poll.
        c.pause();
        // Paused for one full 3 s period, so no poll runs. The status stays 3 on the server, as
        // the check below confirms.
        TestSupport.idleFor(3000);
        BookingSetup.settle();
        assertEquals(3, api().cekStatusNewBooking(me[0], me[1], me[2], id).execute().body().getBookingStatus());

        // After resume the next poll runs again. It moves the teacher on, and the button switches
        // to the start confirmation.
        c.resume();
        TestSupport.idleFor(3000);
        TestSupport.waitFor(() -> "Konfirmasi mulai mengaji".equals(c.get().mButton.getText().toString()));
    }
}
