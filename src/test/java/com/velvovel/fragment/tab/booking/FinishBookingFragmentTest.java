/*
 * Robolectric tests of the booking-tab FinishBookingFragment and its FinishDetailActivity. Each
 * test starts from a fresh login and three bookings that setUp makes through TestSupport. The
 * tests reach the detail the way a user does: tap a row, take the intent the host started, and
 * build the activity from it. They check the list rows, including one row reused for another
 * booking, and the detail sections for each status. They also check that a server error closes the
 * dialog, that Konfirmasi hands off to JadwalkanMengajiAktif, and that Mengaji Ulang goes back to
 * Home with the repeat extras.
 */
package com.velvovel.fragment.tab.booking;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.TestSupport;
import com.velvovel.activity.Home;
import com.velvovel.activity.JadwalkanMengajiAktif;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.velvovel.TestSupport.cancelled;
import static com.velvovel.TestSupport.book;
import static com.velvovel.TestSupport.ended;
import static com.velvovel.TestSupport.finished;
import static com.velvovel.activity.AccountsTesting.snackbar;
import static com.velvovel.fragment.tab.HistoryBookings.host;
import static com.velvovel.fragment.tab.HistoryBookings.row;
import static com.velvovel.fragment.tab.HistoryBookings.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The History tab: finished and cancelled bookings, one booking's detail, confirming, repeating. */
@RunWith(RobolectricTestRunner.class)
public class FinishBookingFragmentTest {

    /**
     * Booking ids made anew for every test by setUp. Rows are found by these ids, and the
     * id_booking extra must equal them.
     */
    private String finished;
    private String cancelled;
    private String ended;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so no test depends on bookings or prefs left behind by another.
        // The id_user, token and device prefs read later come from this login.
        TestSupport.signUpAndLogin();
        finished = finished(book());
        cancelled = cancelled();
        ended = ended(book());
    }

    /** Opens the row's booking as the user does: tap the row, then the screen it asks for. */
    private FinishDetailActivity open(String idBooking) {
        AppCompatActivity host = host(new FinishBookingFragment());
        RecyclerView list = host.findViewById(R.id.recyclerView);
        row(list, 3, idBooking).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each later call sees
        // only activities started after this one.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(FinishDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(idBooking, intent.getStringExtra("id_booking"));
        // Building from the row's own intent gives the detail the same extras it gets in the app.
        // setup() runs it through create, start and resume.
        final FinishDetailActivity detail = Robolectric.buildActivity(FinishDetailActivity.class, intent).setup().get();
        // The detail fills in after its request returns. Waiting for the booking code means the
        // caller may read every field.
        TestSupport.waitFor(() -> detail.tvKode.getText().length() > 0);
        return detail;
    }

    @Test
    public void listsFinishedAndCancelledBookings_aRowOpensItsDetailSections() {
        AppCompatActivity host = host(new FinishBookingFragment());
        RecyclerView list = host.findViewById(R.id.recyclerView);
        View done = row(list, 3, finished);
        // The expected labels come from QuranApp.statusBooking, so only the code behind each row
        // is fixed here: 5 for the finished booking and 6 for the cancelled one.
        assertEquals(QuranApp.statusBooking("5"), text(done, R.id.tvStatus));
        assertEquals("Sudah dikonfirmasi", text(done, R.id.tv_take_tanggal));
        assertEquals("Belum dikonfirmasi", text(row(list, 3, ended), R.id.tv_take_tanggal));
        View other = row(list, 3, cancelled);
        assertEquals(QuranApp.statusBooking("6"), text(other, R.id.tvStatus));

        // The row of a booking to confirm, bound again to the cancelled one, looks like that one's row.
        View recycled = row(list, 3, ended);
        // Binds the ended booking's view holder to the cancelled booking's position, as
        // RecyclerView does when it reuses a view. The loop then requires the reused row to match
        // a freshly bound row in text, color and visibility for both fields.
        list.getAdapter().onBindViewHolder(list.getChildViewHolder(recycled), list.getChildAdapterPosition(other));
        for (int id : new int[]{R.id.tvStatus, R.id.tv_take_tanggal}) {
            TextView shown = recycled.findViewById(id), fresh = other.findViewById(id);
            assertEquals(fresh.getText().toString(), shown.getText().toString());
            assertEquals(fresh.getCurrentTextColor(), shown.getCurrentTextColor());
            assertEquals(fresh.getVisibility(), shown.getVisibility());
        }

        // A finished booking shows its take, start and finish sections, hides the cancel section,
        // and offers no Konfirmasi.
        FinishDetailActivity detail = open(finished);
        assertTrue(detail.tvKode.getText().toString().startsWith("BK"));
        assertEquals(View.VISIBLE, detail.containerTake.getVisibility());
        assertEquals(View.VISIBLE, detail.containerStart.getVisibility());
        assertEquals(View.VISIBLE, detail.containerFinish.getVisibility());
        assertEquals(View.GONE, detail.containerCancel.getVisibility());
        assertTrue(detail.tvUstadz.getText().length() > 0);
        assertTrue(detail.tvTotal.getText().toString().startsWith("Rp. "));
        assertEquals("2 Laki-laki", detail.tvJumlahMurid.getText().toString());
        assertEquals(View.GONE, detail.mConfirm.getVisibility());

        // A cancelled booking shows only the cancel section, with its note and the label
        // QuranApp.tipeCancel gives for type "1".
        detail = open(cancelled);
        assertEquals(View.VISIBLE, detail.containerCancel.getVisibility());
        assertEquals("berhalangan", detail.tvCatatanCancel.getText().toString());
        assertEquals(QuranApp.tipeCancel("1"), detail.tvCancelTipe.getText().toString());
        assertEquals(View.GONE, detail.containerTake.getVisibility());
        assertEquals(View.GONE, detail.containerStart.getVisibility());
    }

    @Test
    public void aServerErrorOnTheDetailDismissesTheDialogAndShowsTheStatus() throws Exception {
        // Built directly, not through the list, so that only the detail request fails while the
        // error is set.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinishDetailActivity.class).putExtra("id_booking", finished);
        // close() runs when the block ends, even if an assertion throws, so the error on this path
        // lasts only for these checks.
        try (AutoCloseable error = TestSupport.serverError("booking/detail_finish_booking")) {
            final FinishDetailActivity detail = Robolectric.buildActivity(FinishDetailActivity.class, intent).setup().get();
            // Waits until the loading dialog is no longer showing. The snackbar then has to carry
            // the HTTP reason phrase.
            TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals("Internal Server Error", snackbar(detail));
        }
    }

    @Test
    public void konfirmasiOfAnUnconfirmedEndOpensJadwalkanMengajiAktif() {
        FinishDetailActivity detail = open(ended);
        assertEquals(View.VISIBLE, detail.mConfirm.getVisibility());
        // Opening an unconfirmed booking stores its id under USER_ID_BOOKING_AKTIF before any
        // click.
        assertEquals(ended, Prefs.getString("USER_ID_BOOKING_AKTIF", null));
        detail.mConfirm.performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(JadwalkanMengajiAktif.class.getName(), intent.getComponent().getClassName());
        assertEquals("5", intent.getStringExtra("status"));
        // Left by Konfirmasi, not Back: a confirmed booking opened next offers no Konfirmasi.
        assertEquals(View.GONE, open(finished).mConfirm.getVisibility());

        // Back on the first detail afterwards must leave "0" under history_konfirmasi.
        detail.onBackPressed();
        assertEquals("0", Prefs.getString("history_konfirmasi", null));
    }

    @Test
    public void mengajiUlangGoesHomeWithTheRepeatLessonExtras() throws Exception {
        FinishDetailActivity detail = open(finished);
        detail.reNgaji.performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(Home.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("rengaji"));
        assertEquals(finished, intent.getStringExtra("idBooking"));
        // The expected teacher id comes from the same detail endpoint, fetched synchronously with
        // the logged-in user's token, device and id. The test therefore checks the idU extra
        // against the server, not against whatever the activity holds.
        String teacher = QuranApp.mApiService.bookingFinishDetailsRequest(Prefs.getString("user_tokenr", null),
                Prefs.getString("user_device", null), finished, Prefs.getString("id_user", null))
                .execute().body().getDataTake().getTakeUstadz();
        assertEquals(teacher, intent.getStringExtra("idU"));
    }
}
