/*
 * Robolectric tests of history/ProsesFragment, its BookingProsesAdapter and ProsesDetailActivity.
 * A booking moved to the started state shows the "Konfirmasi Belajar" tag in the list. Tapping its
 * row opens the detail, whose teacher and subject must match the row; its payment card unfolds to
 * 500. Confirming the start through llStart and its dialog goes to Home and advances the booking,
 * as the check() result shows. Other tests rebind one holder across statuses and make the booking
 * endpoints fail, to check the snackbar on the detail and on the start confirmation.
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

import com.velvovel.R;
import com.velvovel.TestSupport;
import com.velvovel.activity.Home;
import com.velvovel.adapter.BookingProsesAdapter;
import com.velvovel.data.sources.remote.api.model.booking.status.proses.DataItem;
import com.velvovel.fragment.tab.HistoryBookings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.velvovel.activity.AccountsTesting.snackbar;
import static com.velvovel.fragment.tab.HistoryBookings.host;
import static com.velvovel.fragment.tab.HistoryBookings.row;
import static com.velvovel.fragment.tab.HistoryBookings.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** history/ProsesFragment: a booking in progress opens ProsesDetailActivity, whose llStart confirms the start. */
@RunWith(RobolectricTestRunner.class)
public class ProsesFragmentTest {

    @Test
    public void aStartedBookingOpensItsDetail_llStartConfirmsTheStart() throws Exception {
        TestSupport.signUpAndLogin();
        // The booking is made and then moved to the started state, so that it shows up in this
        // in-progress list.
        String started = TestSupport.started(TestSupport.book());

        AppCompatActivity host = host(new ProsesFragment());
        View row = row((RecyclerView) host.findViewById(R.id.recyclerView), 1, started);
        assertEquals("Konfirmasi Belajar", text(row, R.id.tvTagStatus));
        // Teacher and subject are read from the row so the detail can be checked against them.
        String teacher = text(row, R.id.tv_user_nama_ustadz);
        String materi = text(row, R.id.tv_materi_nama);
        row.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ProsesDetailActivity.class.getName(), intent.getComponent().getClassName());

        final ProsesDetailActivity detail = Robolectric.buildActivity(ProsesDetailActivity.class, intent).setup().get();
        // This detail signals it has loaded by making mContent visible.
        TestSupport.waitFor(() -> detail.mContent.getVisibility() == View.VISIBLE);
        assertEquals(teacher, detail.mUstadz.getText().toString());
        assertEquals(materi, detail.mMateri.getText().toString());
        assertEquals("60 Menit", detail.mDurasi.getText().toString());
        // The formatted total must be mTotal's text prefixed with "Rp ".
        assertEquals("Rp " + detail.mTotal.getText(), detail.mRpTotal.getText().toString());
        TestSupport.idleFor(100);
        assertEquals(0, detail.mPayment.getHeight());
        detail.mDetails.performClick();
        TestSupport.idleFor(1000);
        assertEquals(500, detail.mPayment.getHeight());

        assertEquals(View.VISIBLE, detail.mConfirm.getVisibility());
        // The start is confirmed only after the dialog's positive button. The wait then lasts
        // until an activity start is queued.
        detail.findViewById(R.id.llStart).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(Home.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Mulai mengaji dikonfirmasi", ShadowToast.getTextOfLatestToast());
        // With the start confirmed, the teacher finishes the lesson at the next check.
        assertEquals("5", TestSupport.check());
    }

    @Test
    public void aRowReboundToAnotherStatusShowsItsOwnTag() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).get();
        host.setTheme(R.style.AppTheme);
        DataItem started = new DataItem();
        // Status "4" shows "Konfirmasi Belajar". Rebinding the same holder to status "3" must
        // replace it with the history_tag_proses text.
        started.setBookingStatus("4");
        DataItem taken = new DataItem();
        taken.setBookingStatus("3");
        BookingProsesAdapter adapter = new BookingProsesAdapter(Arrays.asList(started, taken), host);
        BookingProsesAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        TextView tag = holder.itemView.findViewById(R.id.tvTagStatus);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Konfirmasi Belajar", tag.getText().toString());
        adapter.onBindViewHolder(holder, 1);
        assertEquals(host.getString(R.string.history_tag_proses), tag.getText().toString());
    }

    /** A server error on the detail and on the start confirmation: the screen dismisses its dialog and shows the HTTP status. */
    @Test
    public void serverErrorsShowTheHttpStatus() throws Exception {
        TestSupport.signUpAndLogin();
        // Built directly with both extras the detail reads, so no list request is made while the
        // error is set.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProsesDetailActivity.class)
                .putExtra("id_booking", TestSupport.started(TestSupport.book())).putExtra("booking_status", "4");
        // The broader "booking/" path makes both the detail load and the start confirmation fail
        // within this one block.
        try (AutoCloseable error = TestSupport.serverError("booking/")) {
            final ProsesDetailActivity detail = Robolectric.buildActivity(ProsesDetailActivity.class, intent).setup().get();
            TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals("Internal Server Error", snackbar(detail));
            // After 5000 ms the first snackbar has gone. The check after the confirmation
            // therefore sees a new one.
            TestSupport.idleFor(5000);
            assertNull(snackbar(detail));

            detail.findViewById(R.id.llStart).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestSupport.waitFor(() -> snackbar(detail) != null);
            assertEquals("Internal Server Error", snackbar(detail));
        }
    }
}
