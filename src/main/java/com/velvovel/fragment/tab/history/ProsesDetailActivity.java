/*
 * Loads one booking's details and costs from the server when the screen opens, and lets the
 * student confirm the lesson's start through a second request. onCreate wires the views and
 * creates the loading dialog and API service, then calls initServices, which shows the dialog and
 * starts initData. Each request callback dismisses that dialog and reports a refusal or failure as
 * a snackbar on the content root held in views. The payment card is collapsed to minHeight before
 * its first draw, and tapping the details label animates the card between that height and an
 * expanded one.
 */
package com.velvovel.fragment.tab.history;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.activity.Home;
import com.velvovel.data.sources.remote.api.model.booking.konfirmasi.santri.mulaibelajar.ResponseSantriMulaiBelajar;
import com.velvovel.data.sources.remote.api.model.booking.status.proses_detail.Data;
import com.velvovel.data.sources.remote.api.model.booking.status.proses_detail.DataTake;
import com.velvovel.data.sources.remote.api.model.booking.status.proses_detail.ResponseStatusProsesDetail;
import com.velvovel.data.sources.remote.apiHelper.ApiService;
import com.velvovel.utils.Apis;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one booking in progress, whose id arrives as the "id_booking" extra, its status as
 * "booking_status" and the teacher name as "ustadz", and lets the user confirm that the lesson
 * has started (status "4").
 */
public class ProsesDetailActivity extends AppCompatActivity {

    @BindView(R.id.llConfirm)
    LinearLayout mConfirm;
    @BindView(R.id.llContent)
    LinearLayout mContent;
    @BindView(R.id.tv_user_nama)
    TextView mUser;
    @BindView(R.id.tv_materi_nama)
    TextView mMateri;
    @BindView(R.id.tv_booking_tanggal)
    TextView mBookingTanggal;
    @BindView(R.id.tv_booking_durasi)
    TextView mDurasi;
    @BindView(R.id.tv_booking_alamat)
    TextView mAlamat;
    @BindView(R.id.tvLD)
    TextView mLakiDewasa;
    @BindView(R.id.tvLA)
    TextView mLakiAnak;
    @BindView(R.id.tvPD)
    TextView mPerempuanDewasa;
    @BindView(R.id.tvPA)
    TextView mPerempuanAnak;
    @BindView(R.id.tv_user_nama_ustadz)
    TextView mUstadz;
    @BindView(R.id.tv_take_tanggal)
    TextView mTakeTanggal;

    @BindView(R.id.cvProsesPayment)
    CardView mPayment;

    @BindView(R.id.tvDetails)
    TextView mDetails;

    @BindView(R.id.tv_take_tarifjarak)
    TextView mTarifJarak;
    @BindView(R.id.tv_take_tarifmengajar)
    TextView mTarifMengajar;
    @BindView(R.id.tv_take_biayajarak)
    TextView mBiayaJarak;
    @BindView(R.id.tv_take_biayamengajar)
    TextView mBiayaMengajar;
    @BindView(R.id.tv_take_total)
    TextView mTotal;
    @BindView(R.id.tv_rp_take_total)
    TextView mRpTotal;

    /**
     * Height of the payment card when collapsed; it is set to 0 before the first draw, and
     * toggleCardViewnHeight compares against it to pick the direction.
     */
    int minHeight;
    /**
     * Content root of the window, the anchor for every snackbar this screen shows.
     */
    View views;

    Context mContext;
    ApiService mApiService;
    /**
     * Loading dialog shown by initServices while the detail request runs.
     */
    private QuranApp.LoadingPrimary pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_proses_detail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Detail Pesanan");

        ButterKnife.bind(this);
        // Must be set before initServices runs, because the request callbacks show their snackbars
        // on it.
        views = getWindow().getDecorView().findViewById(android.R.id.content);

        mContext = this;
        pd = new QuranApp.LoadingPrimary(mContext);
        mApiService = Apis.getAPIService();

        mPayment.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first, so the collapse runs once before the first
                // frame rather than on every redraw.
                mPayment.getViewTreeObserver().removeOnPreDrawListener(this);
                minHeight = 0;
                ViewGroup.LayoutParams layoutParams = mPayment.getLayoutParams();
                layoutParams.height = minHeight;
                mPayment.setLayoutParams(layoutParams);
                return true;
            }
        });
        mDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 500 dp converted to pixels; for example, a density of 2.0 gives 500 × 2.0 = 1000
                // px as the expanded height.
                toggleCardViewnHeight((int) (500 * getResources().getDisplayMetrics().density));
            }
        });

        // Calling equals on the literal tolerates a missing extra; only status "4" shows the bar
        // that lets the student confirm the start.
        if ("4".equals(getIntent().getStringExtra("booking_status"))) {
            mConfirm.setVisibility(View.VISIBLE);
        }

        initServices();
    }

    @OnClick(R.id.llStart)
    void onStartClicked() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(ProsesDetailActivity.this);
        // The dialog cannot be cancelled, so only its two buttons close it, and only "Iya" sends
        // the start confirmation.
        dialog.setCancelable(false);
        dialog.setTitle("Mulai Belajar?");
        dialog.setMessage("Dengan ini proses belajar telah dimulai");
        dialog.setPositiveButton("Iya", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                mulaiBelajar();
                dialog.dismiss();
            }
        }).setNegativeButton("Tidak ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = dialog.create();
        alert.show();
    }

    /**
     * Sends the start confirmation for the booking in the "id_booking" extra, with the session
     * token, device and user id read from Prefs. Retrofit delivers the answer on the main thread.
     * A true result shows the server's message as a toast and opens Home; a false result, an HTTP
     * error or a network failure shows a snackbar instead.
     */
    private void mulaiBelajar() {
        String sSesi = Prefs.getString("user_tokenr", null);
        String sDevice = Prefs.getString("user_device", null);
        String sIdUser = Prefs.getString("id_user", null);
        String sIdBooking = getIntent().getStringExtra("id_booking");
        mApiService.santriStartBelajarRequest(sSesi, sDevice, sIdUser, sIdBooking).enqueue(new Callback<ResponseSantriMulaiBelajar>() {
            @Override
            public void onResponse(Call<ResponseSantriMulaiBelajar> call, Response<ResponseSantriMulaiBelajar> response) {
                if (response.isSuccessful()) {
                    Boolean result = response.body().isResult();
                    String msg = response.body().getMsg();
                    pd.dismiss();
                    if (result) {
                        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
                        startActivity(new Intent(getApplicationContext(), Home.class));
                    } else {
                        QuranApp.showSnackBar(mContext, views, msg);
                    }
                } else {
                    pd.dismiss();
                    QuranApp.showSnackBar(mContext, views, response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseSantriMulaiBelajar> call, Throwable t) {
                pd.dismiss();
                QuranApp.showSnackBar(mContext, views, t.getMessage());
            }
        });
    }

    /** Expands the payment card to the height, or collapses it when it is open. */
    private void toggleCardViewnHeight(int height) {
        // Animates from the card's measured height. When the current height equals minHeight the
        // card grows to the given height, otherwise it shrinks back: for example 0 → 1000 px on
        // the first tap, then back to 0 on the second.
        ValueAnimator anim = ValueAnimator.ofInt(mPayment.getMeasuredHeightAndState(),
                mPayment.getHeight() == minHeight ? height : minHeight);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each frame writes the animated value into the layout params, so the card is laid
                // out again at that height.
                int val = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = mPayment.getLayoutParams();
                layoutParams.height = val;
                mPayment.setLayoutParams(layoutParams);
            }
        });
        anim.start();
    }

    /**
     * Shows the loading dialog before the request, so the callbacks in initData have a dialog to
     * dismiss.
     */
    private void initServices() {
        pd.show();
        initData();
    }

    /**
     * Fetches the booking (data) and its take costs (dataTake) with the same credentials as
     * mulaiBelajar and fills the fields; only the teacher name comes from the "ustadz" extra
     * rather than from the response.
     */
    private void initData() {
        String sSesi = Prefs.getString("user_tokenr", null);
        String sDevice = Prefs.getString("user_device", null);
        String sIdUser = Prefs.getString("id_user", null);
        String sIdBooking = getIntent().getStringExtra("id_booking");
        mApiService.myDetailProsesRequest(sSesi, sDevice, sIdUser, sIdBooking).enqueue(new Callback<ResponseStatusProsesDetail>() {
            @Override
            public void onResponse(Call<ResponseStatusProsesDetail> call, Response<ResponseStatusProsesDetail> response) {
                if (response.isSuccessful()) {
                    Boolean result = response.body().isResult();
                    String msg = response.body().getMsg();
                    // Dismissed before branching, so the dialog closes whether the server accepts
                    // or refuses.
                    pd.dismiss();
                    if (result) {
                        Data data = response.body().getData();
                        DataTake dataTake = response.body().getDataTake();
                        mUstadz.setText(getIntent().getStringExtra("ustadz"));
                        mUser.setText(data.getUserNama());
                        mMateri.setText(data.getMateriNama());
                        mBookingTanggal.setText(QuranApp.tglJamSqlToInd(data.getBookingTanggal()));
                        // The duration is in minutes: for example, "60" shows as "60 Menit".
                        mDurasi.setText(data.getBookingDurasi() + " Menit");
                        mAlamat.setText(data.getBookingAlamat());
                        mLakiDewasa.setText(data.getBookingJumlahlaki());
                        mLakiAnak.setText(data.getBookingJumlahanaklaki());
                        mPerempuanDewasa.setText(data.getBookingJumlahperempuan());
                        mPerempuanAnak.setText(data.getBookingJumlahanakperempuan());

                        mTakeTanggal.setText(QuranApp.tglJamSqlToInd(dataTake.getTakeTanggal()));
                        mTarifJarak.setText(dataTake.getTakeTarifjarak());
                        mTarifMengajar.setText(dataTake.getTakeTarifmengajar());
                        mBiayaJarak.setText(dataTake.getTakeBiayajarak());
                        mBiayaMengajar.setText(dataTake.getTakeBiayamengajar());
                        mTotal.setText(dataTake.getTakeTotal());
                        // The same total appears twice, once plain and once with the "Rp " prefix:
                        // for example, 150000 shows as "Rp 150000".
                        mRpTotal.setText("Rp " + dataTake.getTakeTotal());
                        // The content is made visible only here, after every field is set, so a
                        // refused request leaves it as the layout declares it.
                        mContent.setVisibility(View.VISIBLE);
                    } else {
                        QuranApp.showSnackBar(mContext, views, msg);
                    }
                } else {
                    pd.dismiss();
                    QuranApp.showSnackBar(mContext, views, response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseStatusProsesDetail> call, Throwable t) {
                pd.dismiss();
                QuranApp.showSnackBar(mContext, views, t.getMessage());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            default:
                return super.onOptionsItemSelected(item);
            // The action-bar up arrow, enabled in onCreate, closes this screen and returns to
            // whatever started it.
            case android.R.id.home:
                finish();
                return true;
        }
    }
}
