/*
 * Tests JadwalkanMengaji, which proposes the nearest free teacher for the stored search and place,
 * shows the cost, and books. setUp signs in and stores the search preferences and the place
 * through BookingSetup. open() waits for the bottom panel and the teacher name, then settles the
 * answers in flight. A booking picks cash or balance in a payment dialog. The main button then
 * reads Batalkan and cancels with a reason. The other cases are a too-low balance, a teacher
 * taking or no longer free, the 60 s timeout, Up, answers before the map, and server errors.
 */
package com.velvovel.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

import static com.velvovel.TestSupport.api;
import static com.velvovel.activity.BookingSetup.click;
import static com.velvovel.activity.BookingSetup.dialogWith;
import static com.velvovel.activity.BookingSetup.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JadwalkanMengajiTest {

    @Before
    public void setUp() throws IOException {
        TestSupport.signUpAndLogin();
        BookingSetup.searchPrefs();
        BookingSetup.place();
    }

    /** Opens the screen and waits for the teacher it proposes for the device's place. */
    private JadwalkanMengaji open() {
        // A visible llBottom and a non-empty teacher name together mark the proposal as loaded.
        // settle then lets the answers still in flight arrive before the test starts asserting.
        JadwalkanMengaji a = Robolectric.buildActivity(JadwalkanMengaji.class).setup().get();
        TestSupport.waitFor(() -> a.llBottom.getVisibility() == View.VISIBLE && a.mUstadz.getText().length() > 0);
        BookingSetup.settle();
        return a;
    }

    /** Books with the given payment button and waits until the start request went through. */
    private void book(JadwalkanMengaji a, int paymentButton) {
        // The payment dialog opens only when the balance check passes. Otherwise dialogWith stays
        // null and this wait never succeeds, as tooLittleBalanceStopsTheBooking shows.
        click(a.mMengaji);
        TestSupport.waitFor(() -> dialogWith(paymentButton) != null);
        click(dialogWith(paymentButton).findViewById(paymentButton));
        // The label is read right after the click, before the order toast. The toast wait then
        // confirms that the start request went through.
        assertEquals("Batalkan", a.mMengaji.getText().toString());
        TestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Order sukses"));
    }

    @Test
    public void locationGivesTheNearestFreeTeachersProposal() throws IOException {
        JadwalkanMengaji a = open();

        // The same search is repeated through the API with the stored place, coordinates and
        // search fields. The screen's proposal must match its teacher and total.
        ResponseBookingCariUstad same = api().bookingCariUstadz(TestSupport.sesi(), TestSupport.deviceId(), TestSupport.user(),
                String.valueOf(BookingSetup.LAT), String.valueOf(BookingSetup.LNG),
                BookingSetup.ALAMAT, "", "1", "1", "1", "1,0,0,0", "60", "2", Prefs.getString("user_cari_waktu", null), null).execute().body();
        assertEquals(same.getDataCari().getUstadzNama(), a.mUstadz.getText().toString());
        assertEquals(BookingSetup.ALAMAT, a.mLokasi.getText().toString());
        assertEquals(BookingSetup.ALAMAT, a.mSearch.getText().toString());
        assertEquals("Rp. " + QuranApp.toRupiahFormat(same.getDataCari().getTakeTotal()), a.mBiaya.getText().toString());
        // The promo entry is offered while no promo has been applied.
        assertEquals(View.VISIBLE, a.tvPromo.getVisibility());
    }

    @Test
    public void costBreakdownAndAPromoCodeLowerTheTotal() throws IOException {
        JadwalkanMengaji a = open();
        String total = Prefs.getString("user_cari_resume_biaya_total", null);

        click(a.mBiaya);
        Dialog biaya = dialogWith(R.id.tvTotalBiaya);
        // With these search preferences the duration costs 60000, and transport is the rest of the
        // total. For example, a total of 75000 gives a transport cost of 15000.
        assertEquals("60000", ((TextView) biaya.findViewById(R.id.tvBiayaDurasi)).getText().toString());
        assertEquals(Long.parseLong(total) - 60000,
                Long.parseLong(((TextView) biaya.findViewById(R.id.tvBiayaTransportasi)).getText().toString()));
        assertEquals(total, ((TextView) biaya.findViewById(R.id.tvTotalBiaya)).getText().toString());
        // No promo has been applied yet, so the promo part of the breakdown is hidden.
        assertEquals(View.GONE, biaya.findViewById(R.id.layout_promo).getVisibility());
        click(biaya.findViewById(R.id.tvOk));
        // tvOk closes the breakdown without changing anything.
        assertTrue(!biaya.isShowing());

        click(a.tvPromo);
        Dialog promo = dialogWith(R.id.etPromo);
        ((EditText) promo.findViewById(R.id.etPromo)).setText("POTONG5K");
        click(promo.findViewById(R.id.btnPromo));
        TestSupport.waitFor(() -> promo.findViewById(R.id.tvTotalPromo).getVisibility() == View.VISIBLE);
        String lower = String.valueOf(Long.parseLong(total) - 5000);
        assertEquals(lower, ((TextView) promo.findViewById(R.id.tvTotalPromo)).getText().toString());
        click(promo.findViewById(R.id.tvOk));

        // Applying the promo rewrites both the cost shown and the stored total. It also hides the
        // promo entry.
        assertEquals("Rp. " + QuranApp.toRupiahFormat(lower), a.mBiaya.getText().toString());
        assertEquals(lower, Prefs.getString("user_cari_resume_biaya_total", null));
        assertEquals(View.GONE, a.tvPromo.getVisibility());

        // The promo price is the price charged: a QuPay balance that covers it, but not the full
        // price, books, and the end of the lesson takes just the promo price.
        BookingSetup.topUp(Long.parseLong(lower));
        // The balance before booking. The lesson's charge is measured as the drop from this value.
        long saldo = saldo();
        // The top-up covers the promo price but not the full one, so the booking can only go
        // through at the promo price.
        assertTrue(saldo < Long.parseLong(total));
        book(a, R.id.btnQupay);
        TestSupport.finished(Prefs.getString("USER_ID_BOOKING_AKTIF", null));
        // The drop equals the promo total. For example, with a total of 75000 the balance falls by
        // 70000, not by 75000.
        assertEquals(saldo - Long.parseLong(lower), saldo());
    }

    private static long saldo() throws IOException {
        // The API returns the balance as a string, and it is parsed to a long for the arithmetic.
        return Long.parseLong(api().qupaySaldo(TestSupport.sesi(), TestSupport.deviceId(), TestSupport.user()).execute().body().getSaldo());
    }

    @Test
    public void tooLittleBalanceStopsTheBooking() {
        JadwalkanMengaji a = open();

        click(a.mMengaji);

        // A new account has a balance of 0, so the booking is refused with a toast naming that
        // amount. No payment dialog opens and the label stays unchanged.
        TestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Silahkan isi saldo, saldo anda Rp. 0 "));
        assertNull(dialogWith(R.id.btnCash));
        assertEquals("Jadwalkan Mengaji", a.mMengaji.getText().toString());
    }

    @Test
    public void cashBookingWaitsUntilTheTeacherTakesIt() throws IOException {
        BookingSetup.topUp(100000);
        JadwalkanMengaji a = open();

        book(a, R.id.btnCash);
        // "1" is the same user_cari_status value from which answersThatComeBeforeTheMapWaitForIt
        // restores a sent search.
        assertEquals("1", Prefs.getString("user_cari_status", null));

        // The 5 s countdown minimises to the summary card; the 5 s poll sees the teacher take it.
        TestSupport.idleFor(5000);
        // mList is the summary card, and it repeats the proposed teacher's name.
        assertEquals(View.VISIBLE, a.mList.getVisibility());
        assertEquals(a.mUstadz.getText().toString(), a.mListUstadz.getText().toString());
        TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent aktif = shadowOf(a).getNextStartedActivity();
        assertEquals(JadwalkanMengajiAktif.class.getName(), aktif.getComponent().getClassName());
        assertEquals("3", aktif.getStringExtra("status"));
        // The active screen opens with status "3" and CLEAR_TASK, so back does not return to the
        // search.
        assertTrue((aktif.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void noAnswerIn60SecondsShowsTheTimeoutDialog() throws IOException {
        BookingSetup.topUp(100000);
        JadwalkanMengaji a = open();
        book(a, R.id.btnCash);

        // The device handles nothing for 60 s (no answer reaches it in time): the clock runs on
        // first, then the looper runs what fell due, the 60 s fallback among it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(60));
        shadowOf(Looper.getMainLooper()).idle();

        // A dialog with btnGanti is the timeout dialog. The flag mulai_mengaji_aktif must still be
        // unset at that point.
        Dialog info = dialogWith(R.id.btnGanti);
        assertNotNull(info);
        assertTrue(info.isShowing());
        assertNull(Prefs.getString("mulai_mengaji_aktif", null));
        // btnBatal drops the search, clearing its status and id, and goes Home.
        click(info.findViewById(R.id.btnBatal));

        assertNull(Prefs.getString("user_cari_status", null));
        assertNull(Prefs.getString("user_cari_id", null));
        assertNotNull(started(a, Home.class));
    }

    @Test
    public void cancelWithAReasonGoesHome() throws IOException {
        BookingSetup.topUp(100000);
        JadwalkanMengaji a = open();
        book(a, R.id.btnQupay);
        String idBooking = Prefs.getString("USER_ID_BOOKING_AKTIF", null);

        click(a.mMengaji);
        Dialog alasan = dialogWith(R.id.tvCaancelMsg1);
        click(alasan.findViewById(R.id.tvCaancelMsg1));

        TestSupport.waitFor(() -> started(a, Home.class) != null);
        assertEquals("Booking dibatalkan", ShadowToast.getTextOfLatestToast());
        assertNull(Prefs.getString("user_cari_status", null));
        assertEquals(6, api().cekStatusNewBooking(TestSupport.sesi(), TestSupport.deviceId(),
                TestSupport.user(), idBooking).execute().body().getBookingStatus());
    }

    @Test
    public void refusedWhenTheTeacherIsNoLongerFree() throws IOException {
        // Another student books the teacher this student is about to be offered.
        TestSupport.signUpAndLogin();
        // Index 2 of login() fills the same slot in which the other calls pass TestSupport.user().
        String otherStudent = BookingSetup.login()[2];
        // With zero checks the other booking is still untaken, so the same teacher is proposed to
        // the next student.
        ResponseBookingCariUstad theirs = BookingSetup.bookViaApi(0);
        TestSupport.signUpAndLogin();
        BookingSetup.topUp(100000);
        JadwalkanMengaji a = open();
        assertEquals(theirs.getDataCari().getUstadzNama(), a.mUstadz.getText().toString());

        // The teacher takes the other booking before this one is sent.
        api().getStatusUser(otherStudent).execute();
        // The cash booking is sent after the teacher has taken the other booking.
        book(a, R.id.btnCash);
        TestSupport.idleFor(5000);

        // The refusal dialog has tvAlasanUstadz but, unlike the timeout dialog, no btnGanti. The
        // search status and material are already cleared when it shows.
        TestSupport.waitFor(() -> dialogWith(R.id.tvAlasanUstadz) != null && dialogWith(R.id.btnGanti) == null);
        assertNull(Prefs.getString("user_cari_status", null));
        assertNull(Prefs.getString("user_cari_materi", null));
        click(dialogWith(R.id.tvAlasanUstadz).findViewById(R.id.btnBatal));
        assertNotNull(started(a, Home.class));
    }

    @Test
    public void upClearsTheSearch() {
        JadwalkanMengaji a = open();

        // android.R.id.home is the Up button in the action bar.
        shadowOf(a).clickMenuItem(android.R.id.home);

        // Each of the five search preferences is cleared, not only the status.
        for (String key : new String[]{"user_cari_materi", "user_cari_durasi", "user_cari_waktu", "user_cari_id", "user_cari_resume_name"}) {
            assertNull(key, Prefs.getString(key, null));
        }
        Intent home = started(a, Home.class);
        assertNotNull(home);
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void answersThatComeBeforeTheMapWaitForIt() {
        // An earlier launch left the permission flag set, so onCreate looks the location up at once.
        Robolectric.buildActivity(JadwalkanMengaji.class).setup();

        // The nearby teachers answer before the screen has resumed and got its map.
        JadwalkanMengaji early = Robolectric.buildActivity(JadwalkanMengaji.class).create().start().get();
        // The markers are filled from that answer even though no map exists yet.
        TestSupport.waitFor(() -> early.mMarkersUstadz != null);

        // A stored search is restored as the screen opens again, before its map is ready.
        Prefs.putString("user_cari_status", "1");
        Prefs.putString("user_cari_resume_biaya_total", "100000");
        // The suffixes "" and "_ustadz" give four keys: user_cari_lat, user_cari_lng,
        // user_cari_lat_ustadz and user_cari_lng_ustadz.
        for (String who : new String[]{"", "_ustadz"}) {
            Prefs.putString("user_cari_lat" + who, String.valueOf(BookingSetup.LAT));
            Prefs.putString("user_cari_lng" + who, String.valueOf(BookingSetup.LNG));
        }
        JadwalkanMengaji a = Robolectric.buildActivity(JadwalkanMengaji.class).setup().get();
        // The screen restores an already sent search, with the cancel label and the bottom panel
        // showing, even though the map came later.
        assertEquals("Batalkan", a.mMengaji.getText().toString());
        assertEquals(View.VISIBLE, a.llBottom.getVisibility());
    }

    /**
     * The toast count is taken before the action, so an older server-error toast cannot satisfy
     * the wait. Only a new toast with that text can.
     */
    private static void serverErrorToast(Runnable action) {
        int toasts = ShadowToast.shownToastCount();
        action.run();
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() > toasts && "Internal Server Error".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void serverErrorsAreShownAndTheScreenStays() throws Exception {
        // With rengaji, idU and idBooking set, the screen searches through the repeat-lesson
        // endpoint, which fails inside the block.
        Intent ulang = new Intent(QuranApp.getAppContext(), JadwalkanMengaji.class)
                .putExtra("rengaji", "1").putExtra("idU", "1").putExtra("idBooking", "1");
        try (AutoCloseable down = TestSupport.serverError("booking/cari_ustadz_mengaji_ulang")) {
            serverErrorToast(() -> Robolectric.buildActivity(JadwalkanMengaji.class, ulang).setup());
        }

        BookingSetup.topUp(100000);
        JadwalkanMengaji a = open();
        try (AutoCloseable down = TestSupport.serverError("booking/cari_ustadz_terdekat")) {
            // A click on the map view runs the nearest-teacher search again, and that search fails
            // here.
            serverErrorToast(() -> click(a.mapFragment.getView()));
        }
        try (AutoCloseable down = TestSupport.serverError("promo")) {
            click(a.tvPromo);
            Dialog promo = dialogWith(R.id.etPromo);
            ((EditText) promo.findViewById(R.id.etPromo)).setText("POTONG5K");
            serverErrorToast(() -> click(promo.findViewById(R.id.btnPromo)));
            // tvOk closes the promo dialog, so the next block starts from the main screen.
            click(promo.findViewById(R.id.tvOk));
        }
        try (AutoCloseable down = TestSupport.serverError("booking/cari_ustadz_mulai_mengaji")) {
            click(a.mMengaji);
            TestSupport.waitFor(() -> dialogWith(R.id.btnCash) != null);
            // Choosing cash sends the start request, which fails. The screen stays open with the
            // cancel label.
            serverErrorToast(() -> click(dialogWith(R.id.btnCash).findViewById(R.id.btnCash)));
        }
        try (AutoCloseable down = TestSupport.serverError("booking/cancel")) {
            click(a.mMengaji);
            Dialog alasan = dialogWith(R.id.tvCaancelMsg1);
            // Both reasons fail in turn, and the reason dialog stays open after each one.
            serverErrorToast(() -> click(alasan.findViewById(R.id.tvCaancelMsg1)));
            serverErrorToast(() -> click(alasan.findViewById(R.id.tvCaancelMsg2)));
            assertTrue(alasan.isShowing());
        }
        // The 60 s fallback checks the booking's status.
        try (AutoCloseable down = TestSupport.serverError("booking/cek_status_new_booking")) {
            serverErrorToast(() -> TestSupport.idleFor(60000));
            // The polls' answers still on their way arrive here, not in the next test.
            BookingSetup.settle();
        }
    }
}
