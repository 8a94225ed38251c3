/*
 * Robolectric tests of history/FinishFragment and the FinishDetailActivity of this package. setUp
 * logs in and makes one finished and one ended booking. The open helper reads the teacher's name
 * from the row before tapping it, then builds the detail from the started intent and requires the
 * same name there once mUser has loaded. The tests then check detail fields and the payment card
 * folding open and shut. They also check confirming the end and the server-side status it leaves,
 * how the adapter rebinds a row, and the HTTP status shown when each endpoint fails. A last test
 * checks that a refused or cancelled booking still shows its detail.
 */
package com.velvovel.fragment.tab.history;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.TestSupport;
import com.velvovel.activity.Home;
import com.velvovel.adapter.BookingFinishAdapter;
import com.velvovel.data.sources.remote.api.model.booking.finish.DataItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.velvovel.TestSupport.book;
import static com.velvovel.TestSupport.ended;
import static com.velvovel.TestSupport.finished;
import static com.velvovel.activity.AccountsTesting.snackbar;
import static com.velvovel.fragment.tab.HistoryBookings.host;
import static com.velvovel.fragment.tab.HistoryBookings.row;
import static com.velvovel.fragment.tab.HistoryBookings.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** history/FinishFragment: a row opens its detail with the teacher, the folding payment card, confirming the end. */
@RunWith(RobolectricTestRunner.class)
public class FinishFragmentTest {

    private String finished;
    private String ended;

    @Before
    public void setUp() throws Exception {
        TestSupport.signUpAndLogin();
        finished = finished(book());
        ended = ended(book());
    }

    private FinishDetailActivity open(String idBooking) {
        AppCompatActivity host = host(new FinishFragment());
        View row = row((RecyclerView) host.findViewById(R.id.recyclerView), 2, idBooking);
        // Read before the click so the detail can be compared with what the list showed.
        String teacher = text(row, R.id.tv_user_nama_ustadz);
        assertTrue(teacher.length() > 0);
        row.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(FinishDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(idBooking, intent.getStringExtra("id_booking"));
        final FinishDetailActivity detail = Robolectric.buildActivity(FinishDetailActivity.class, intent).setup().get();
        // This detail signals it has loaded by filling mUser, so waiting on it makes every field
        // safe to read.
        TestSupport.waitFor(() -> detail.mUser.getText().length() > 0);
        assertEquals(teacher, detail.mUstadz.getText().toString());
        return detail;
    }

    @Test
    public void aRowOpensItsDetail_thePaymentCardFolds() {
        FinishDetailActivity detail = open(finished);
        assertEquals("60 Menit", detail.mDurasi.getText().toString());
        assertEquals("2", detail.mLakiDewasa.getText().toString());
        assertTrue(detail.mRpTotal.getText().toString().startsWith("Rp "));
        assertEquals(View.GONE, detail.mConfirm.getVisibility());

        // The short idle lets the first layout finish before the card is measured. The card starts
        // folded at height 0. Each mDetails click animates it, and 1000 ms is enough for it to
        // reach 500 and then to return to 0.
        TestSupport.idleFor(100);
        assertEquals(0, detail.mPayment.getHeight());
        detail.mDetails.performClick();
        TestSupport.idleFor(1000);
        assertEquals(500, detail.mPayment.getHeight());
        detail.mDetails.performClick();
        TestSupport.idleFor(1000);
        assertEquals(0, detail.mPayment.getHeight());
    }

    @Test
    public void confirmingTheEndClosesTheBookingAndGoesHome() throws Exception {
        FinishDetailActivity detail = open(ended);
        assertEquals(View.VISIBLE, detail.mConfirm.getVisibility());
        // llStart opens an AlertDialog. Only its positive button sends the confirmation.
        detail.findViewById(R.id.llStart).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // peek does not take the intent off the queue, so getNextStartedActivity below still finds
        // it.
        TestSupport.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(Home.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Terima kasih, mengaji telah selesai", ShadowToast.getTextOfLatestToast());
        // The end is confirmed on the server when the user's isBooking status, read back for
        // id_user, has returned to "0".
        assertEquals("0", QuranApp.mApiService.getStatusUser(Prefs.getString("id_user", null)).execute().body().getIsBooking());
    }

    @Test
    public void aRowReboundToAnotherStatusShowsItsOwnTag() {
        // get() creates the activity without running its lifecycle. The theme is set so that the
        // views the adapter inflates can resolve the app's theme attributes.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).get();
        host.setTheme(R.style.AppTheme);
        DataItem toConfirm = new DataItem();
        toConfirm.setBookingStatus("5");
        DataItem cancelled = new DataItem();
        cancelled.setBookingStatus("6");
        // One holder is bound first to status "5", then to status "6", as when a recycled row
        // moves to another booking.
        BookingFinishAdapter adapter = new BookingFinishAdapter(Arrays.asList(toConfirm, cancelled), host);
        BookingFinishAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        TextView tag = holder.itemView.findViewById(R.id.tvTagStatus);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Konfirmasi", tag.getText().toString());
        adapter.onBindViewHolder(holder, 1);
        assertEquals(host.getString(R.string.history_tag_detail), tag.getText().toString());
        assertEquals(host.getResources().getColor(R.color.colorPrimary), tag.getCurrentTextColor());
        // Index 2 is the right-hand drawable. After rebinding to the cancelled item, the tag must
        // show none and use colorPrimary, whatever the first binding set.
        assertNull(tag.getCompoundDrawables()[2]);
    }

    /**
     * Builds the detail without the list and without waiting, so each caller chooses what to wait
     * for.
     */
    private static FinishDetailActivity detail(String idBooking) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinishDetailActivity.class).putExtra("id_booking", idBooking);
        return Robolectric.buildActivity(FinishDetailActivity.class, intent).setup().get();
    }

    /** A server error on the list, the detail and the end confirmation: each dismisses its dialog and shows the HTTP status. */
    @Test
    public void serverErrorsShowTheHttpStatus() throws Exception {
        // Each block fails one endpoint. A failed list shows its status in a Toast, while both
        // detail screens use a snackbar.
        try (AutoCloseable error = TestSupport.serverError("booking/data_finish_cancel")) {
            host(new FinishFragment());
            TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Internal Server Error", ShadowToast.getTextOfLatestToast());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        try (AutoCloseable error = TestSupport.serverError("booking/detail_finish_booking")) {
            FinishDetailActivity detail = detail(ended);
            TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals("Internal Server Error", snackbar(detail));
        }
        // Opened outside any error block, so the detail loads normally and only the confirmation
        // request fails.
        FinishDetailActivity detail = open(ended);
        try (AutoCloseable error = TestSupport.serverError("booking/konfirmasi_selesai_mengajar")) {
            detail.findViewById(R.id.llStart).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestSupport.waitFor(() -> snackbar(detail) != null);
            assertEquals("Internal Server Error", snackbar(detail));
        }
    }

    /** A booking the teacher refused (8) was never started or finished: its detail shows without those dates; a cancelled one (6) shows too. */
    @Test
    public void aRefusedOrCancelledBookingShowsItsDetail() throws Exception {
        // The first account's booking is left in progress: its bookingProses reads "3" at the
        // assertion below. The second account, logged in afterwards, books while that holds, and
        // check() then reports 8.
        TestSupport.signUpAndLogin();
        TestSupport.book();
        String taker = TestSupport.user();
        TestSupport.signUpAndLogin();
        String refused = TestSupport.book();
        assertEquals("3", TestSupport.api().getStatusUser(taker).execute().body().getBookingProses());
        assertEquals("8", TestSupport.check());

        // The refused booking still shows its duration, but its start date stays empty and no
        // Konfirmasi is offered.
        FinishDetailActivity detail = detail(refused);
        TestSupport.waitFor(() -> detail.mUser.getText().length() > 0);
        assertEquals("60 Menit", detail.mDurasi.getText().toString());
        assertEquals("", detail.mTanggalStart.getText().toString());
        assertEquals(View.GONE, detail.mConfirm.getVisibility());

        // For the cancelled booking the test requires only that the detail loads.
        FinishDetailActivity cancelled = detail(TestSupport.cancelled());
        TestSupport.waitFor(() -> cancelled.mUser.getText().length() > 0);
    }
}
