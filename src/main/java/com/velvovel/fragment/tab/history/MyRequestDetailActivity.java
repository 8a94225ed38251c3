/*
 * Shows the details of one booking. onCreate shows a loading dialog and sends the request through
 * QuranApp.mApiService, using credentials stored in Prefs and the booking id from the intent. The
 * callback dismisses the dialog in every outcome. On success it fills each TextView through
 * setText. Otherwise it shows a snackbar with the HTTP message, the server's msg or the failure
 * text.
 */
package com.velvovel.fragment.tab.history;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.data.sources.remote.api.model.booking.status.my_request_detail.Data;
import com.velvovel.data.sources.remote.api.model.booking.status.my_request_detail.ResponseMyRequestDetail;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one of the user's own requests, whose id arrives as the "MYREQUEST_id_booking" extra.
 */
public class MyRequestDetailActivity extends AppCompatActivity {

    Context mContext;
    /**
     * The content root is used as the anchor view for every snackbar on this screen.
     */
    View views;
    /**
     * Shown before the request starts; each callback path dismisses it first.
     */
    private QuranApp.LoadingPrimary pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_request_detail);
        // Assumes the theme supplies an action bar, because getSupportActionBar is used without a
        // null check.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Detail Pesanan");

        mContext = this;
        views = findViewById(android.R.id.content);
        pd = new QuranApp.LoadingPrimary(mContext);
        pd.show();

        // Token, device and user id are read from Prefs under these exact keys and are null if
        // never stored. The call is asynchronous, and Retrofit on Android runs the callbacks on
        // the main thread, so views can be touched there.
        QuranApp.mApiService.myDetailRequest(Prefs.getString("user_tokenr", null),
                Prefs.getString("user_device", null),
                Prefs.getString("id_user", null),
                getIntent().getStringExtra("MYREQUEST_id_booking"))
                .enqueue(new Callback<ResponseMyRequestDetail>() {
                    @Override
                    public void onResponse(Call<ResponseMyRequestDetail> call, Response<ResponseMyRequestDetail> response) {
                        pd.dismiss();
                        ResponseMyRequestDetail body = response.body();
                        // Retrofit leaves the body null for a non-2xx status or an empty reply, so
                        // the HTTP status message is shown instead.
                        if (body == null) {
                            QuranApp.showSnackBar(mContext, views, response.message());
                        } else if (body.isResult()) {
                            // When result is true, data is used without a null check.
                            Data data = body.getData();
                            setText(R.id.tv_booking_kode, data.getBookingKode());
                            setText(R.id.tv_user_nama, data.getUserNama());
                            setText(R.id.tv_booking_status, QuranApp.statusBooking(data.getBookingStatus()));
                            setText(R.id.tv_materi_nama, data.getMateriNama());
                            // Joins the booking type label and the formatted time, for example
                            // "<type>, <date time>", both from QuranApp helpers.
                            setText(R.id.tv_booking_waktu, QuranApp.tipeBooking(data.getBookingJenis()) + ", " + QuranApp.tglJamSqlToInd(data.getBookingWaktu()));
                            // The duration is shown with a " Menit" suffix, for example "60
                            // Menit".
                            setText(R.id.tv_booking_durasi, data.getBookingDurasi() + " Menit");
                            setText(R.id.tv_booking_alamat, data.getBookingAlamat());
                            setText(R.id.tvLD, data.getBookingJumlahlaki());
                            setText(R.id.tvLA, data.getBookingJumlahanaklaki());
                            setText(R.id.tvPD, data.getBookingJumlahperempuan());
                            setText(R.id.tvPA, data.getBookingJumlahanakperempuan());
                            setText(R.id.tv_booking_note, data.getBookingNote());
                        } else {
                            // A reply with result false shows the server's own msg text.
                            QuranApp.showSnackBar(mContext, views, body.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseMyRequestDetail> call, Throwable t) {
                        pd.dismiss();
                        // Covers network errors and unparsable bodies; the throwable's message may
                        // be null.
                        QuranApp.showSnackBar(mContext, views, t.getMessage());
                    }
                });
    }

    /**
     * Each id passed in must name a TextView in this layout, or the cast throws.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this activity and returns to whatever screen started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
