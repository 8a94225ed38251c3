/*
 * Robolectric tests of the QuPay top-up screen, each run with a newly signed-up, logged-in user
 * from setUp. The static helpers addTopup and detail call the API synchronously with the session,
 * device and user from TestSupport; QupayConfirmTest reuses them. The first test creates one
 * top-up left open and one confirmed through the API. It then checks the rows, the balance, and
 * that a row's click follows whatever top-up its holder is bound to. The other tests add a top-up
 * through the form and force server errors for requests on "topup/".
 */
package com.velvovel.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.TestSupport;
import com.velvovel.data.sources.remote.api.model.user.qupay.konfirmasi_detail.ResponseQupayKonfirmasiDetail;
import com.velvovel.data.sources.remote.api.model.user.qupay.topup_add.ResponseTopupAdd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import static com.velvovel.activity.AccountsTesting.click;
import static com.velvovel.activity.AccountsTesting.snackbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuPayTest {

    @Before
    public void setUp() throws IOException {
        TestSupport.signUpAndLogin();
    }

    static ResponseTopupAdd addTopup(String nominal) throws IOException {
        ResponseTopupAdd add = TestSupport.api().qupayAdd(TestSupport.sesi(), TestSupport.deviceId(), TestSupport.user(),
                nominal).execute().body();
        // The server's message is the assertion text, so a refused top-up shows why in the
        // failure.
        assertTrue(add.getMsg(), add.isResult());
        return add;
    }

    static ResponseQupayKonfirmasiDetail detail(int idTopup) throws IOException {
        // The numeric id is sent as a string; the body comes back without a check of its result
        // flag.
        return TestSupport.api().qupayKonfirmasiDetail(TestSupport.sesi(), TestSupport.deviceId(), TestSupport.user(),
                String.valueOf(idTopup)).execute().body();
    }

    private static View rowWithKode(RecyclerView rv, String kode) {
        // Measuring and laying out at an exact 1080x1920 makes the RecyclerView create its child
        // rows; only rows laid out in that area are searched.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // Rows are matched by their code label, which reads "Kode " followed by the top-up's
            // code.
            if (((TextView) row.findViewById(R.id.tvKode)).getText().toString().equals("Kode " + kode)) {
                return row;
            }
        }
        // No matching row fails the test instead of returning null.
        throw new AssertionError("no row for " + kode);
    }

    @Test
    public void showsBalanceAndARowPerTopupStatus() throws IOException {
        ResponseTopupAdd open = addTopup("50000");
        ResponseTopupAdd done = addTopup("25000");
        // The unique amount is what the confirmation sends; later it is the amount the balance
        // shows.
        String unik = detail(done.getIdTopup()).getData().getTopupJumlahunik();
        // Only the second top-up is confirmed, so the first stays open and the list holds one row
        // of each status.
        assertTrue(TestSupport.api().qupayKonfirmasi(TestSupport.sesi(), TestSupport.deviceId(), TestSupport.user(), unik, "1",
                "BCA", "Santri Uji", "01-01-2019", "", String.valueOf(done.getIdTopup())).execute().body().isResult());

        final QuPay activity = Robolectric.setupActivity(QuPay.class);
        final RecyclerView rv = activity.findViewById(R.id.recyclerView);
        final TextView saldo = activity.findViewById(R.id.tvSaldo);
        final String credited = "Rp. " + QuranApp.toRupiahFormat(unik);
        // Both rows loaded and the balance equal to the unique amount of the confirmed top-up mean
        // the data has fully arrived; the open one adds nothing.
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 2 && saldo.getText().toString().equals(credited));

        View openRow = rowWithKode(rv, open.getKode());
        assertEquals("Belum dikonfirmasi", ((TextView) openRow.findViewById(R.id.tvStatus)).getText().toString());
        View doneRow = rowWithKode(rv, done.getKode());
        assertEquals("Diterima", ((TextView) doneRow.findViewById(R.id.tvStatus)).getText().toString());
        // Only an accepted top-up shows its acceptance date.
        assertEquals(View.VISIBLE, doneRow.findViewById(R.id.tvTanggalAcc).getVisibility());

        click(openRow);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QupayConfirm.class.getName(), started.getComponent().getClassName());
        // The id reaches QupayConfirm as a string extra named "topup_id".
        assertEquals(String.valueOf(open.getIdTopup()), started.getStringExtra("topup_id"));

        // The open row's holder recycled for the accepted top-up takes that row's state and opens nothing.
        RecyclerView.ViewHolder holder = rv.getChildViewHolder(openRow);
        ((RecyclerView.Adapter) rv.getAdapter()).onBindViewHolder(holder, rv.getChildAdapterPosition(doneRow));
        // Rebinding the holder of the open row to the accepted top-up's position must switch the
        // date on, even though the view was built for an open one.
        assertEquals(View.VISIBLE, openRow.findViewById(R.id.tvTanggalAcc).getVisibility());
        click(openRow);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Bound back to the open top-up, it hides the acceptance date again and opens its confirmation.
        ((RecyclerView.Adapter) rv.getAdapter()).onBindViewHolder(holder, rv.getChildAdapterPosition(openRow));
        assertEquals(View.GONE, openRow.findViewById(R.id.tvTanggalAcc).getVisibility());
        click(openRow);
        assertEquals(String.valueOf(open.getIdTopup()), shadowOf(activity).getNextStartedActivity().getStringExtra("topup_id"));
    }

    @Test
    public void addsATopupOfTheChosenAmountAndOffersItsConfirmation() throws IOException {
        final QuPay activity = Robolectric.setupActivity(QuPay.class);
        final RecyclerView rv = activity.findViewById(R.id.recyclerView);
        TextView more = activity.findViewById(R.id.ivMore);
        // The more button turns into an "x", hides the list and shows the top-up form.
        click(more);
        assertEquals("x", more.getText().toString());
        assertEquals(View.GONE, rv.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cvTopUp).getVisibility());

        click(activity.findViewById(R.id.btnAdd));
        // Adding with no amount chosen only shows a snackbar and creates nothing.
        TestSupport.waitFor(() -> "Pilih nominal deposit".equals(snackbar(activity)));

        // rb100 picks the 100000 nominal that the server detail is checked against below.
        click(activity.findViewById(R.id.rb100));
        click(activity.findViewById(R.id.btnAdd));
        final View cvConfirm = activity.findViewById(R.id.cvConfirm);
        // The new top-up appears as the only row once the confirm card is shown.
        TestSupport.waitFor(() -> cvConfirm.getVisibility() == View.VISIBLE && rv.getAdapter().getItemCount() == 1);
        assertTrue(((TextView) activity.findViewById(R.id.tvMsg)).getText().length() > 0);

        click(activity.findViewById(R.id.btnConfirm));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QupayConfirm.class.getName(), started.getComponent().getClassName());
        String id = started.getStringExtra("topup_id");
        // The id extra is parsed back to an int to fetch the server's record of the nominal.
        assertEquals("100000", detail(Integer.parseInt(id)).getData().getTopupJumlah());
    }

    @Test
    public void serverErrorsOnHistoryAndTopupShowAMessageAndHideTheProgress() throws Exception {
        // serverError returns an AutoCloseable, so the forced errors end when the try block
        // closes.
        try (AutoCloseable error = TestSupport.serverError("topup/")) {
            final QuPay activity = Robolectric.setupActivity(QuPay.class);
            // Loading the history shows a progress dialog; waiting for it to hide ensures the
            // failure was handled before the snackbar is read.
            TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals("Internal Server Error", snackbar(activity));

            click(activity.findViewById(R.id.ivMore));
            click(activity.findViewById(R.id.rb100));
            activity.findViewById(R.id.btnAdd).performClick();
            // The progress shows right after the tap, before the failing response arrives.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            // A failed add must not show the confirm card.
            assertEquals(View.GONE, activity.findViewById(R.id.cvConfirm).getVisibility());
            assertEquals("Internal Server Error", snackbar(activity));
        }
    }
}
