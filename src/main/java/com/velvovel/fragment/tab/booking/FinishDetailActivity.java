/*
 * Shows the details of one booking, loaded from the server by the id passed in the intent.
 * onCreate reads that id, binds the views and creates the loading indicator, then initServices and
 * initData send one asynchronous request, using session, device and user values stored in Prefs.
 * The callback fills the header fields and builds the student summary. It then shows or hides the
 * take, cancel, start and finish sections from their own result flags, colours the status by its
 * code and wires up the two buttons. The "history_konfirmasi" pref decides whether the confirm
 * button appears, and back navigation always resets it to "0".
 */
package com.velvovel.fragment.tab.booking;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.activity.Home;
import com.velvovel.activity.JadwalkanMengajiAktif;
import com.velvovel.data.sources.remote.api.model.booking.finish_details.Data;
import com.velvovel.data.sources.remote.api.model.booking.finish_details.DataCancel;
import com.velvovel.data.sources.remote.api.model.booking.finish_details.DataFinish;
import com.velvovel.data.sources.remote.api.model.booking.finish_details.DataStart;
import com.velvovel.data.sources.remote.api.model.booking.finish_details.DataTake;
import com.velvovel.data.sources.remote.api.model.booking.finish_details.ResponseBookingFinishDetails;
import com.velvovel.utils.CircleTransform;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FinishDetailActivity extends AppCompatActivity {
/**
 * Holds the activity itself, so code inside the anonymous Retrofit callback and click listeners,
 * where `this` is the inner class, has a Context for Glide and snackbars.
 */
Context mContext;
/**
 * Loading indicator shown before the request; every callback branch dismisses it, whether the call
 * succeeds, returns an HTTP error or fails.
 */
private QuranApp.LoadingPrimary pd;
/**
 * Comes from the "id_booking" intent extra. It is sent as-is in the request and later saved to
 * Prefs, so it is null if the extra was never set.
 */
private String idBooking;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;

    @BindView(R.id.tvKode)
    TextView tvKode;
    @BindView(R.id.tvNama)
    TextView tvNama;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvUstad)
    TextView tvUstadz;
    @BindView(R.id.tvMateri)
    TextView tvMateri;
    @BindView(R.id.tvJadwal)
    TextView tvJadwal;
    @BindView(R.id.tvJumlahMurid)
    TextView tvJumlahMurid;
    @BindView(R.id.tvDurasi)
    TextView tvDurasi;
    @BindView(R.id.tvLokasi)
    TextView tvLokasi;
    @BindView(R.id.tvBiayaMengajar)
    TextView tvBiayaMengajar;
    @BindView(R.id.tvBiayaTransportasi)
    TextView tvBiayaTransportasi;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvTipe)
    TextView tvTipe;
    @BindView(R.id.tvCatatan)
    TextView tvCatatan;


    @BindView(R.id.cvDetail)
    CardView cvDetail;

    @BindView(R.id.tvTanggalTake)
    TextView tvTanggalTake;

    @BindView(R.id.tvTanggalTakeJudul)
    TextView tvTanggalTakeJudul;

    @BindView(R.id.containerTake)
    LinearLayout containerTake;
    @BindView(R.id.tvTanggalCancel)
    TextView tvTanggalCancel;

    @BindView(R.id.containerCancel)
    LinearLayout containerCancel;
    @BindView(R.id.tvCancelCatatan)
    TextView tvCatatanCancel;
    @BindView(R.id.tvCancelTipe)
    TextView tvCancelTipe;


    @BindView(R.id.tvTanggalStart)
    TextView tvTanggalStart;

    @BindView(R.id.containerStart)
    LinearLayout containerStart;


    @BindView(R.id.tvTanggalFinish)
    TextView tvTanggalFinish;

    @BindView(R.id.containerFinish)
    LinearLayout containerFinish;

    @BindView(R.id.btnKonfirmasi)
    Button mConfirm;
    @BindView(R.id.btnMengajiUlang)
    Button reNgaji;
    /**
     * setContentView must come before ButterKnife.bind, because binding looks views up in the
     * window's decor view. pd must be created before initServices, because that method shows it at
     * once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish_detail);
        getSupportActionBar().setTitle("Riwayat Mengaji");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mContext = this;
        idBooking = getIntent().getStringExtra("id_booking");

        ButterKnife.bind(this);
        pd = new QuranApp.LoadingPrimary(this);
        initServices();
    }
    private void initServices(){
        pd.show();
        initData();
    }
    /**
     * Every Prefs read defaults to null when the key was never stored, and the values are passed
     * straight into the request. On Android, Retrofit runs enqueue callbacks on the main thread,
     * so onResponse can update views directly.
     */
    private void initData() {
        String sSesi = Prefs.getString("user_tokenr", null);
        String sDevice = Prefs.getString("user_device", null);
        String sIdBooking = idBooking;
        String sIdUser = Prefs.getString("id_user",null);
        pd.show();

        QuranApp.mApiService.bookingFinishDetailsRequest(sSesi,  sDevice,  sIdBooking,  sIdUser).enqueue(new Callback<ResponseBookingFinishDetails>() {
            @Override
            public void onResponse(Call<ResponseBookingFinishDetails> call, Response<ResponseBookingFinishDetails> response) {
                // isSuccessful only covers the HTTP status. The body's own result flag then
                // decides between filling the screen and showing the server's msg in a snackbar.
                if (response.isSuccessful()){
                    Boolean result = response.body().isResult();
                    String msg = response.body().getMsg();
                    // Dismissed before the result check, so both the filled screen and the
                    // server-message branch leave the indicator hidden.
                    pd.dismiss();
                    if (result){
                        Data dataBooking = response.body().getData();
                        // tvKode shows the booking code plus the user name, while tvNama is filled
                        // with the booking date, not a name.
                        tvKode.setText(dataBooking.getBookingKode() +" - "+ dataBooking.getUserNama());
                        tvNama.setText(QuranApp.tglJamSqlToInd(dataBooking.getBookingTanggal()));
                        tvStatus.setText(QuranApp.statusBooking(dataBooking.getBookingStatus()) );
                        tvTipe.setText(QuranApp.tipeBiaya(dataBooking.getBookingPembayaran()));

                        // Loads the avatar from the take data: it is cached on disk, cross-faded
                        // in, first shown as a half-size thumbnail and cropped to a circle. The
                        // placeholder is used both while loading and on error.
                        Glide.with(mContext)
                                .load("http://app.example/img/user/" + response.body().getDataTake().getUstadzAvatar())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                                .transition(new DrawableTransitionOptions().crossFade())
                                .thumbnail(0.5f)
                                .apply(RequestOptions.bitmapTransform(new CircleTransform(mContext))
                                        .placeholder(R.drawable.placeholder_avatar)
                                        .error(R.drawable.placeholder_avatar))
                                .into(ivAvatar);

                        tvMateri.setText(dataBooking.getMateriNama());
                        tvJadwal.setText(QuranApp.tipeBooking(dataBooking.getBookingJenis()) + ", "+ QuranApp.tglJamSqlToInd(dataBooking.getBookingWaktu()));
                        // Builds a comma-separated summary from the four counts, skipping any
                        // count equal to the string "0". Example: 2, "0", 1, "0" gives "2
                        // Laki-laki, 1 Perempuan". If all four are "0" the text is empty.
                        String murid ="";
                        if (!dataBooking.getBookingJumlahlaki().equalsIgnoreCase("0")){
                            murid = dataBooking.getBookingJumlahlaki() +" Laki-laki";
                        }
                        if (!dataBooking.getBookingJumlahanaklaki().equalsIgnoreCase("0")){
                            // A separator is added only when murid already has text, so the result
                            // never starts with ", ".
                            if (!murid.equalsIgnoreCase("")){
                                murid += ", ";
                            }
                            murid += dataBooking.getBookingJumlahanaklaki() +" Anak laki-laki";
                        }

                        if (!dataBooking.getBookingJumlahperempuan().equalsIgnoreCase("0")){
                            if (!murid.equalsIgnoreCase("")){
                                murid += ", ";
                            }
                            murid += dataBooking.getBookingJumlahperempuan() +" Perempuan";
                        }

                        if (!dataBooking.getBookingJumlahanakperempuan().equalsIgnoreCase("0")){
                            if (!murid.equalsIgnoreCase("")){
                                murid += ", ";
                            }
                            murid += dataBooking.getBookingJumlahanakperempuan() +" Anak Perempuan";
                        }
                        tvJumlahMurid.setText(murid);

                        tvDurasi.setText(dataBooking.getBookingDurasi()+ " Menit");
                        tvLokasi.setText(dataBooking.getBookingAlamat());
                        tvCatatan.setText(dataBooking.getBookingNote());


                        // The fees and the ustadz name come only from take data, so when isTake is
                        // false they keep whatever the layout holds.
                        boolean isTake = response.body().isResultTake();
                        if (isTake){
                            DataTake dataTake = response.body().getDataTake();
                            tvUstadz.setText(dataTake.getUstadzNama());
                            tvBiayaMengajar.setText("Rp. "+QuranApp.toRupiahFormat(dataTake.getTakeBiayamengajar()));
                            tvBiayaTransportasi.setText("Rp. "+QuranApp.toRupiahFormat(dataTake.getTakeBiayajarak()));
                            tvTotal.setText("Rp. "+QuranApp.toRupiahFormat(dataTake.getTakeTotal()));
                            tvTanggalTake.setText(QuranApp.tglJamSqlToInd(dataTake.getTakeTanggal()));
                            // The take-date title is replaced only for status "8"; for any other
                            // status the layout's default title stays.
                            if (dataBooking.getBookingStatus().equalsIgnoreCase("8")){
                                tvTanggalTakeJudul.setText("Tanggal dan Waktu Berhalangan Mengajar");
                            }

                            containerTake.setVisibility(View.VISIBLE);
                        }else {
                            containerTake.setVisibility(View.GONE);
                        }

                        // Each of the four sections sets its visibility in both branches, so the
                        // layout's initial visibility never decides what is shown.
                        boolean isCancel = response.body().isResultCancel();
                        if (isCancel){
                            containerCancel.setVisibility(View.VISIBLE);
                            DataCancel dCancel = response.body().getDataCancel();
                            tvTanggalCancel.setText(QuranApp.tglJamSqlToInd(dCancel.getCancelTanggal()));
                            tvCatatanCancel.setText(dCancel.getCancelAlasan());
                            tvCancelTipe.setText(QuranApp.tipeCancel(dCancel.getCancelTipe()));
                        }else{
                            containerCancel.setVisibility(View.GONE);
                        }

                        boolean isStart = response.body().isResultStart();
                        if (isStart){
                            containerStart.setVisibility(View.VISIBLE);
                            DataStart dStart = response.body().getDataStart();
                            tvTanggalStart.setText(QuranApp.tglJamSqlToInd(dStart.getStartTanggal()));
                        }else{
                            containerStart.setVisibility(View.GONE);
                        }


                        boolean isFinish = response.body().isResultFinish();
                        if (isFinish){
                            containerFinish.setVisibility(View.VISIBLE);
                            DataFinish dFinish = response.body().getDataFinish();
                            tvTanggalFinish.setText(QuranApp.tglJamSqlToInd(dFinish.getFinishTanggal()));
                        }else{
                            containerFinish.setVisibility(View.GONE);
                        }

                        // Starts with the same colour that status "5" sets again. Any status other
                        // than 5, 6, 7 or 8 keeps this default.
                        int warna = Color.parseColor("#1abc9c");
                        if (dataBooking.getBookingStatus().equals("5")){
                            warna = Color.parseColor("#1abc9c");
                            // The confirm button is shown only when the status is "5" and the
                            // "history_konfirmasi" pref is "1". Otherwise it keeps the visibility
                            // set in the layout.
                            if ("1".equalsIgnoreCase(Prefs.getString("history_konfirmasi",null))){
                                // These are written as soon as the page loads, not when the button
                                // is clicked. JadwalkanMengajiAktif reads them back,
                                // since the intent only carries the status.
                                Prefs.putString("USER_ID_BOOKING_AKTIF", idBooking);
                                Prefs.putString("user_cari_ustadz_avatar", response.body().getDataTake().getUstadzAvatar());
                                mConfirm.setVisibility(View.VISIBLE);
                                mConfirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The intent carries only the status. The booking id and
                                        // avatar reach the next screen through the Prefs values
                                        // written above.
                                        Intent intent = new Intent(getApplicationContext(), JadwalkanMengajiAktif.class);
                                        intent.putExtra("status","5");
                                        startActivity(intent);
                                    }
                                });
                            }


                        } else if(dataBooking.getBookingStatus().equals("6")){
                            warna = Color.parseColor("#f39c12");
                        } else if(dataBooking.getBookingStatus().equals("7")){
                            warna = Color.parseColor("#d35400");
                        } else if(dataBooking.getBookingStatus().equals("8")){
                            warna = Color.parseColor("#c0392b");
                        }
                        tvStatus.setBackgroundColor(warna);
                        // This listener is attached for every successful result, whatever the
                        // status. It reads the ustadz and booking ids from the take data of the
                        // response captured here.
                        reNgaji.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Resets "theme_logo" to 0 before Home opens. Home receives
                                // "rengaji" = "1" together with the two ids.
                                Prefs.putInt("theme_logo", 0);
                                Intent i = new Intent(v.getContext(), Home.class);

                                Bundle b = new Bundle();
                                b.putString("rengaji", "1");
                                b.putString("idU",response.body().getDataTake().getTakeUstadz());
                                b.putString("idBooking",response.body().getDataTake().getTakeBooking());


                                i.putExtras(b);
                                startActivity(i);
                            }
                        });

                    }else{
                        QuranApp.showSnackBar(mContext,cvDetail,msg);
                    }

                }else{
                    // The HTTP error branch shows the response's status message, not the server's
                    // msg field.
                    pd.dismiss();
                    QuranApp.showSnackBar(mContext,cvDetail,response.message());
                }
            }
            @Override
            public void onFailure(Call<ResponseBookingFinishDetails> call, Throwable t) {
                // Network or conversion failures end up here. The snackbar shows the Throwable's
                // message, which may be null.
                pd.dismiss();
                QuranApp.showSnackBar(mContext,cvDetail,t.getMessage());
            }
        });
    }
    /**
     * The up arrow goes through onBackPressed, so the "history_konfirmasi" reset below happens for
     * both the toolbar and the system back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * The pref is reset after super.onBackPressed, which runs because finishing is not immediate.
     * As a result, the confirm button stays hidden on the next visit unless the pref is set to "1"
     * again.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Prefs.putString("history_konfirmasi", "0");
    }
}
