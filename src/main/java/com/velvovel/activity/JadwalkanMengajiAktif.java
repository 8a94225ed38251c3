/*
 * Shows a student's active lesson booking with a teacher and moves it through its stages, driven
 * by the "status" intent extra and then by a status poll. onCreate picks the stage: "1" and "3"
 * offer cancellation, "4" asks to confirm the lesson started, "5" to confirm it finished, and "7"
 * or "8" show the refusal dialog. initProses or initDetails fill the teacher card, while
 * initDataTake loads the contact that the call, SMS and WhatsApp controls read. The cBook runnable
 * runs apiCekBooking every 3 seconds on a shared WeakHandler. The button's text serves as the
 * stage marker that poll results are checked against.
 */
package com.velvovel.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.badoo.mobile.util.WeakHandler;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.data.sources.remote.api.model.booking.cancel.ResponseBookingCancel;
import com.velvovel.data.sources.remote.api.model.booking.details.GBookingDetails;
import com.velvovel.data.sources.remote.api.model.booking.finish_details.ResponseBookingFinishDetails;
import com.velvovel.data.sources.remote.api.model.booking.konfirmasi.santri.mulaibelajar.ResponseSantriMulaiBelajar;
import com.velvovel.data.sources.remote.api.model.booking.konfirmasi.santri.selesaibelajar.ResponseSantriSelesaiBelajar;
import com.velvovel.data.sources.remote.api.model.booking.proses.DataTake;
import com.velvovel.data.sources.remote.api.model.booking.proses.ResponseBookingProsesDetail;
import com.velvovel.data.sources.remote.api.model.booking.status.check_status.ResponseCheckStatus;
import com.velvovel.data.sources.remote.api.model.user.review.ResponseUserReviewUstadz;
import com.velvovel.data.sources.remote.apiHelper.ApiService;
import com.velvovel.utils.Apis;
import com.velvovel.utils.CircleTransform;

import java.io.BufferedReader;

import retrofit2.Call;
import retrofit2.Response;

public class JadwalkanMengajiAktif extends AppCompatActivity {

    /**
     * Set in onCreate from Apis.getAPIService and used for every request here except the details
     * POST in initProses and the finish-details call in initDetails.
     */
    ApiService mApiService;
    Context mContext;

    @BindView(R.id.tvBottomUstadzName)
    TextView mUstadz;
    @BindView(R.id.tvBottomUstadzLocation)
    TextView mLokasi;
    @BindView(R.id.tvBottomBiaya)
    TextView mBiaya;
    @BindView(R.id.btnMengaji)
    Button mButton;
    @BindView(R.id.ivBottomProfile)
    ImageView ivUstadz;

    @BindView(R.id.tvTgl)
    TextView tvTgl;
    @BindView(R.id.tvMateri)
    TextView tvMateri;

    /**
     * Root content view of this window, set in onCreate and passed to QuranApp.showSnackBar as the
     * anchor for every snackbar here.
     */
    View views;
    /**
     * Holds only the flash and refusal dialogs, and each new one replaces the reference, so
     * onPause, onStop and onDestroy can dismiss only the latest of them. The cost, cancel and
     * rating dialogs are locals and never reach this field.
     */
    Dialog dialog;

    String namaSantri, namaUstadz;

    /**
     * One handler carries both the cStats and the cBook loops, so stopCS, which clears everything
     * posted on it, affects both.
     */
    WeakHandler mHandler;
    /**
     * True while the cStats loop should keep reposting itself. startCS sets it and stopCS clears
     * it.
     */
    Boolean started = false;

    /**
     * Teacher id from the last details response. A non-null value starts the cStats loop, and the
     * value is sent with the review. It stays null until a details response with a teacher
     * arrives.
     */
    String idUstadz;

    String santriLat, santriLong, ustadzLat, ustadzLong;
    LatLng santriPost, ustadzPost;

    /**
     * Null until the request in initDataTake succeeds. The call, SMS and WhatsApp handlers read
     * the teacher's phone number from it.
     */
    DataTake dataTake;

    /**
     * The call text and the call icon both go to onClickWhatsApp, not to call_action.
     */
    @OnClick(R.id.tvCall) public void tvCall()
    {
        onClickWhatsApp();
    }


    @OnClick(R.id.ivCall) public void ocCall()
    {
        onClickWhatsApp();
    }

    /**
     * First tries the messaging app's compose view, with the teacher's number in the "address"
     * extra. If starting it throws, for instance because no app handles that type, it falls back
     * to an smsto: URI with the number URL-encoded. A failure of the fallback is only printed.
     */
    @OnClick(R.id.tvSms) public void tvSms()
    {
        try {
            Intent smsIntent = new Intent(android.content.Intent.ACTION_VIEW);
            smsIntent.setType("vnd.android-dir/mms-sms");
            smsIntent.putExtra("address", dataTake.getUstadzHp());
            startActivity(smsIntent);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setData(Uri.parse("smsto:" + Uri.encode(dataTake.getUstadzHp())));
                startActivity(sendIntent);
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }

    /**
     * The same two-step SMS launch as tvSms, bound to the icon; the two bodies are identical, so a
     * change to one belongs in both.
     */
    @OnClick(R.id.ivSms) public void ocSMS()
    {
        try {
            Intent smsIntent = new Intent(android.content.Intent.ACTION_VIEW);
            smsIntent.setType("vnd.android-dir/mms-sms");
            smsIntent.putExtra("address", dataTake.getUstadzHp());
            startActivity(smsIntent);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setData(Uri.parse("smsto:" + Uri.encode(dataTake.getUstadzHp())));
                startActivity(sendIntent);
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user. onRequestPermissionsResult reaches it once CALL_PHONE is granted.
     */
    public void call_action() {
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:"+dataTake.getUstadzHp()));
        startActivity(callIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jadwalkan_mengaji_aktif);
        // Shows the up arrow, which onOptionsItemSelected sends to onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Binding must follow setContentView so the annotated views exist; every branch below
        // touches mButton or the card views.
        ButterKnife.bind(this);
        mContext = this;
        // Created before any startCB or startCS call below, because both post to it.
        mHandler = new WeakHandler();
        mApiService = Apis.getAPIService(); //Inisialisasi Retrofit

        // mContext is this activity, so the cast and lookup return this window's content root.
        views = ((Activity)mContext).getWindow().getDecorView().findViewById(android.R.id.content);
        namaSantri = Prefs.getString("user_nama", null);


        // The extra selects the stage once, at creation; later changes arrive only through the
        // apiCekBooking poll. Statuses "1" and "3" get identical handling.
        if (getIntent().getStringExtra("status").equals("1"))
        {
            // Starts the 3-second status poll here, so onResume finds bookOption already set and
            // does not start a second chain.
            startCB();
            initProses();

            // The waiting statuses pass an empty message, so the flash keeps its layout text and
            // image.
            showFlash(Prefs.getString("user_cari_ustadz_avatar", null), "");

            mButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogCancel();
                }
            });
        }

        else if (getIntent().getStringExtra("status").equals("3"))
        {
            startCB();
            initProses();

            showFlash(Prefs.getString("user_cari_ustadz_avatar", null), "");

            mButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogCancel();
                }
            });
        }

        else if (!getIntent().getStringExtra("status").equals("8")
                && !getIntent().getStringExtra("status").equals("7"))
        {
            // In this branch only "4" and "5" are handled. Any other code, such as "2", leaves the
            // screen without details or a button action until onResume starts the poll.
            if (getIntent().getStringExtra("status").equals("4"))
            {
                startCB();

                initProses();
                // Status "4" shows the started-teaching tag and the ongoing-lesson image on the
                // flash.
                showFlash(Prefs.getString("user_cari_ustadz_avatar", null), getString(R.string.tag_ustadz_mulai_mengajar));

                // Sets the start-confirm text that apiCekBooking later matches exactly to move on
                // to the finish stage.
                uiMulaiBelajar();
            }

            else if (getIntent().getStringExtra("status").equals("5"))
            {
                // Status "5" loads the finished-booking details instead of initProses and starts
                // no poll here.
                initDetails();

                showFlash(Prefs.getString("user_cari_ustadz_avatar", null), getString(R.string.tag_ustadz_selesai_mengajar));

                uiSelesaiBelajar();
            }
        }

        // status 7 or 8: booking was refused or cancelled
        else if (!mButton.getText().toString().contains("Konfirmasi"))
        {
            // At creation the button still carries its layout text, so the refusal dialog opens
            // unless that text contains "Konfirmasi".
            showInfoDitolak("");
        }
    }

    /**
     * On API 23 and up it returns true only when CALL_PHONE is already granted. Otherwise it asks
     * with request code 1 and returns false, and the answer arrives in onRequestPermissionsResult.
     * Below 23, permissions are granted at install, so it returns true.
     */
    public boolean isPermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("TAG","Permission is granted");
                return true;
            } else {

                Log.v("TAG","Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                return false;
            }
        }
        else {
            Log.v("TAG","Permission is granted");
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only request code 1, the CALL_PHONE request, is handled. An empty grant array means the
        // request was interrupted, and it is treated like a denial.
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    call_action();
                } else {
                    Toast.makeText(getApplicationContext(), "Silahkan ijinkan aplikasi untuk melakukan panggilan", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void initProses()
    {
        // Session, device, user and booking id are read from prefs on every call; the booking is
        // the one stored under USER_ID_BOOKING_AKTIF.
        String sSesi = Prefs.getString("user_tokenr", null);
        String sDevice = Prefs.getString("user_device", null);
        String sIdUser = Prefs.getString("id_user", null);
        String sIdBooking = Prefs.getString("USER_ID_BOOKING_AKTIF", null);
        // Runs in parallel with the POST below and neither waits for the other, so dataTake may
        // arrive before or after the card is filled.
        initDataTake(sSesi, sDevice, sIdUser, sIdBooking);

        // Form POST through AndroidNetworking, parsed into GBookingDetails. getData holds the
        // booking itself and getDataCari holds the teacher's offer and costs.
        AndroidNetworking.post(Apis.API_BOOKING_DETAILS)
                .setPriority(Priority.HIGH)
                .addBodyParameter("f_sesi", sSesi)
                .addBodyParameter("f_device", sDevice)
                .addBodyParameter("f_idUser", sIdUser)
                .addBodyParameter("f_id", sIdBooking)
                .build()
                .getAsObject(GBookingDetails.class, new ParsedRequestListener<GBookingDetails>() {
                    @Override
                    public void onResponse(GBookingDetails response) {
                        Boolean result = response.isResult();
                        // A false result opens the refusal dialog, which also clears booking prefs
                        // and stops the loops.
                        if (result)
                        {
                            // Booking time and subject name are shown as received, after a fixed
                            // label.
                            String tgl = response.getData().getBookingWaktu();
                            tvTgl.setText("Tanggal : "+tgl);

                            String materi = response.getData().getMateriNama();
                            tvMateri.setText("Materi : "+materi);

                            // The three costs arrive as strings (total, teaching fee, distance
                            // fee) and are passed on without parsing.
                            String sBiayaTotal = response.getDataCari().getTakeTotal();
                            String sBiayaDurasi = response.getDataCari().getTakeBiayamengajar();
                            String sBiayaJarak = response.getDataCari().getTakeBiayajarak();

                            namaUstadz = response.getDataCari().getUstadzNama();
                            String sAlamat = response.getData().getBookingAlamat();
                            // String.valueOf turns a null avatar into the text "null", which is
                            // then stored and used in the image path.
                            String sAvatar = String.valueOf(response.getDataCari().getUstadzAvatar());

                            // Saved under the same key that onCreate reads for showFlash.
                            Prefs.putString("user_cari_ustadz_avatar", sAvatar);

                            santriLat = response.getData().getBookingLat();
                            santriLong = response.getData().getBookingLng();
                            santriPost = new LatLng(Double.parseDouble(santriLat), Double.parseDouble(santriLong));

                            // Missing, empty or unparsable ustadz coordinates all turn the button
                            // into a forced cancel. The request is kept only when the ustadz
                            // location is known.
                            if (!TextUtils.isEmpty(response.getDataCari().getTakeLatcariustadz()) && !TextUtils.isEmpty(response.getDataCari().getTakeLngcariustadz()))
                            {
                                ustadzLat = response.getDataCari().getTakeLatcariustadz();
                                ustadzLong = response.getDataCari().getTakeLngcariustadz();
                                try {
                                    ustadzPost = new LatLng(Double.parseDouble(ustadzLat), Double.parseDouble(ustadzLong));
                                }
                                catch (NumberFormatException n)
                                {
                                    Toast.makeText(mContext, "Error, silahkan hubungi ustadz untuk mengaktifkan gps, kemudian batalkan dan ulangi permintaan", Toast.LENGTH_LONG).show();
                                    uiBatalkan();
                                }
                            }

                            else
                            {
                                Toast.makeText(mContext, "Error, silahkan hubungi ustadz untuk mengaktifkan gps, kemudian batalkan dan ulangi permintaan", Toast.LENGTH_LONG).show();
                                uiBatalkan();
                            }

                            // The cStats loop starts only when the offer names a teacher.
                            idUstadz = response.getDataCari().getTakeUstadz();

                            if (idUstadz != null) {
                                startCS();
                            }

                            // The card shows the total through QuranApp.toRupiahFormat with a "Rp.
                            // " prefix, while the breakdown dialog shows the raw strings.
                            mBiaya.setText("Rp. "+ QuranApp.toRupiahFormat(sBiayaTotal));

                            // The listener captures this response's three cost strings; a later
                            // response installs a new listener with its own values.
                            mBiaya.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogBiaya(sBiayaJarak, sBiayaDurasi, sBiayaTotal);
                                }
                            });

                            mUstadz.setText(namaUstadz);
                            mLokasi.setText(sAlamat);

                            // The avatar file name is appended to a fixed image path. Glide keeps
                            // both the source and the transformed image in its disk cache, first
                            // shows a thumbnail at half size, fades in, and passes the bitmap
                            // through CircleTransform. The placeholder shows while loading and on
                            // error.
                            Glide.with(mContext)
                                    .load("http://booking-service.example/img/user/" + sAvatar)
                                    .apply(new RequestOptions().diskCacheStrategyOf(DiskCacheStrategy.ALL)) //Utk load image cache
                                    .transition(new DrawableTransitionOptions().crossFade())
                                    .thumbnail(0.5f)
                                    .apply(RequestOptions.bitmapTransform(new CircleTransform(mContext))
                                            .placeholder(R.drawable.placeholder_avatar)
                                            .error(R.drawable.placeholder_avatar))
                                    .into(ivUstadz);
                        }

                        else {
                            showInfoDitolak("");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Network or parse errors only show and log the message, and the card
                        // keeps its layout text.
                        QuranApp.showToastContext(mContext, anError.getMessage());
                        Log.d("erPopular", anError.getMessage());
                    }
                });
    }

    /**
     * The teacher's contact (ustadz_hp), read by call, SMS and WhatsApp, comes from data_take.
     */
    private void initDataTake(String sSesi, String sDevice, String sIdUser, String sIdBooking)
    {
        // The argument order here is session, device, user, booking, while
        // bookingFinishDetailsRequest takes the booking before the user.
        mApiService.bookingProsesDetail(sSesi, sDevice, sIdUser, sIdBooking)
                .enqueue(new retrofit2.Callback<ResponseBookingProsesDetail>() {
                    @Override
                    public void onResponse(Call<ResponseBookingProsesDetail> call, Response<ResponseBookingProsesDetail> response) {
                        // A non-2xx response shows its HTTP message and leaves dataTake unchanged.
                        if (response.isSuccessful()) {
                            dataTake = response.body().getDataTake();
                        } else {
                            QuranApp.showSnackBar(mContext, views, response.message());
                        }
                    }

                    // A transport failure is dropped silently: dataTake keeps its previous value
                    // and the user sees no message.
                    @Override
                    public void onFailure(Call<ResponseBookingProsesDetail> call, Throwable t) {
                    }
                });
    }

    /**
     * Loads the finished booking for status 5. The ustadz coordinates come from
     * getTakeLat/getTakeLng here, not the cari-ustadz fields initProses uses; as there, missing or
     * unparsable ones turn the button into a forced cancel.
     */
    private void initDetails()
    {
        // The same prefs as initProses, read in a different order; the request below takes them as
        // session, device, booking, user.
        String sSesi = Prefs.getString("user_tokenr", null);
        String sDevice = Prefs.getString("user_device", null);
        String sIdBooking = Prefs.getString("USER_ID_BOOKING_AKTIF", null);
        String sIdUser = Prefs.getString("id_user", null);
        initDataTake(sSesi, sDevice, sIdUser, sIdBooking);

        // Goes through QuranApp.mApiService, not through this activity's mApiService field.
        QuranApp.mApiService.bookingFinishDetailsRequest(sSesi, sDevice, sIdBooking, sIdUser)
                .enqueue(new retrofit2.Callback<ResponseBookingFinishDetails>() {
                    @Override
                    public void onResponse(Call<ResponseBookingFinishDetails> call, Response<ResponseBookingFinishDetails> response) {

                        if (response.isSuccessful())
                        {
                            // Unlike initProses, a false result only shows the server message in a
                            // snackbar and does not open the refusal dialog.
                            Boolean result = response.body().isResult();
                            String msg = response.body().getMsg();
                            if (result)
                            {
                                String sBiayaTotal = response.body().getDataTake().getTakeTotal();
                                String sBiayaDurasi = response.body().getDataTake().getTakeBiayamengajar();
                                String sBiayaJarak = response.body().getDataTake().getTakeBiayajarak();
                                namaUstadz = response.body().getDataTake().getUstadzNama();
                                String sAlamat = response.body().getData().getBookingAlamat();
                                String sAvatar = response.body().getDataTake().getUstadzAvatar();

                                Prefs.putString("user_cari_ustadz_avatar", sAvatar);

                                santriLat = response.body().getData().getBookingLat();
                                santriLong = response.body().getData().getBookingLng();
                                santriPost = new LatLng(Double.parseDouble(santriLat), Double.parseDouble(santriLong));

                                if (!TextUtils.isEmpty(response.body().getDataTake().getTakeLat()) && !TextUtils.isEmpty(response.body().getDataTake().getTakeLng()))
                                {
                                    ustadzLat = response.body().getDataTake().getTakeLat();
                                    ustadzLong = response.body().getDataTake().getTakeLng();
                                    try {
                                        ustadzPost = new LatLng(Double.parseDouble(ustadzLat), Double.parseDouble(ustadzLong));
                                    }
                                    catch (NumberFormatException n)
                                    {
                                        Toast.makeText(mContext, "Error, silahkan hubungi ustadz untuk mengaktifkan gps, kemudian batalkan dan ulangi permintaan", Toast.LENGTH_LONG).show();
                                        uiBatalkan();
                                    }
                                }

                                else
                                {
                                    Toast.makeText(mContext, "Error, silahkan hubungi ustadz untuk mengaktifkan gps, kemudian batalkan dan ulangi permintaan", Toast.LENGTH_LONG).show();
                                    uiBatalkan();
                                }

                                idUstadz = response.body().getDataTake().getTakeUstadz();

                                if (idUstadz != null) {
                                    startCS();
                                }

                                // From here the card is filled exactly as in initProses, with
                                // values taken from getDataTake and getData of the finish
                                // response.
                                mBiaya.setText("Rp. "+ QuranApp.toRupiahFormat(sBiayaTotal));

                                mBiaya.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialogBiaya(sBiayaJarak, sBiayaDurasi, sBiayaTotal);
                                    }
                                });

                                mUstadz.setText(namaUstadz);
                                mLokasi.setText(sAlamat);

                                Glide.with(mContext)
                                        .load("http://booking-service.example/img/user/" + sAvatar)
                                        .apply(new RequestOptions().diskCacheStrategyOf(DiskCacheStrategy.ALL)) //Utk load image cache
                                        .transition(new DrawableTransitionOptions().crossFade())
                                        .thumbnail(0.5f)
                                        .apply(RequestOptions.bitmapTransform(new CircleTransform(mContext))
                                                .placeholder(R.drawable.placeholder_avatar)
                                                .error(R.drawable.placeholder_avatar))
                                        .into(ivUstadz);
                            }

                            else
                            {
                                QuranApp.showSnackBar(mContext, views, msg);
                            }
                        }

                        else
                        {
                            // An HTTP error and a transport failure both end in a snackbar and
                            // leave the card as laid out.
                            QuranApp.showSnackBar(mContext, views, response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBookingFinishDetails> call, Throwable t) {
                        QuranApp.showSnackBar(mContext, views, t.getMessage());
                    }
                });
    }

    /**
     * Turns the main button into a forced cancel when the teacher's location is unusable. Booking
     * prefs are cleared and cStats stopped at once, before any tap. Because stopCS clears the
     * whole shared handler, a pending cBook run is dropped as well.
     */
    private void uiBatalkan()
    {
        initCancel();
        stopCS();

        mButton.setBackgroundColor(getResources().getColor(R.color.redButton));
        mButton.setText("Batalkan");
        // The tap cancels with a fixed reason text about GPS instead of letting the user choose
        // one.
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String f_sesi = Prefs.getString("user_tokenr", null);
                String f_device = Prefs.getString("user_device", null);
                String f_idUser = Prefs.getString("id_user", null);
                String f_idBooking = Prefs.getString("USER_ID_BOOKING_AKTIF", null);
                mApiService.cancelBookingRequest(f_sesi, f_device, f_idUser, "Error booking, gps tidak aktif saat konfirmasi untuk mengajar", f_idBooking)
                        .enqueue(new retrofit2.Callback<ResponseBookingCancel>() {
                            @Override
                            public void onResponse(Call<ResponseBookingCancel> call, Response<ResponseBookingCancel> response) {
                                if (response.isSuccessful()) {
                                    Boolean result = response.body().isResult();
                                    String msg = response.body().getMsg();
                                    if (result) {
                                        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
                                    }

                                    else {
                                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                    }
                                }

                                else {
                                    Toast.makeText(mContext, response.message(), Toast.LENGTH_SHORT).show();
                                }

                                // Home opens after every response, including a refused cancel or
                                // an HTTP error, and also after a transport failure below.
                                navigateHome();
                            }

                            @Override
                            public void onFailure(Call<ResponseBookingCancel> call, Throwable t) {
                                navigateHome();
                                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
    }

    /**
     * Shows the distance, teaching and total strings exactly as received; only the card's total
     * goes through rupiah formatting. The dialog is local, so the lifecycle methods never dismiss
     * it.
     */
    private void dialogBiaya(String sJarak, String sMengajar, String sTotal){
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_dialog_booking_detail_biaya, null, false);

        TextView jarak = view.findViewById(R.id.tvBiayaTransportasi);
        jarak.setText(sJarak);

        TextView mengajar = view.findViewById(R.id.tvBiayaDurasi);
        mengajar.setText(sMengajar);

        TextView total = view.findViewById(R.id.tvTotalBiaya);
        total.setText(sTotal);

        TextView mOk = view.findViewById(R.id.tvOk);
        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * The four request values are read once, when the dialog opens, and both reason handlers
     * capture them.
     */
    private void dialogCancel()
    {
        String f_sesi = Prefs.getString("user_tokenr", null);
        String f_device = Prefs.getString("user_device", null);
        String f_idUser = Prefs.getString("id_user", null);
        String f_idBooking = Prefs.getString("USER_ID_BOOKING_AKTIF", null);

        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_dialog_booking_cancel, null, false);

        // Each reason is a tappable TextView whose own text is sent as the cancel reason. A tap
        // sends the request immediately, with no further confirmation.
        final TextView alasan1 = view.findViewById(R.id.tvCaancelMsg1);
        final TextView alasan2 = view.findViewById(R.id.tvCaancelMsg2);

        TextView mBatal = view.findViewById(R.id.tvCancel);
        mBatal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        alasan1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On success the dialog closes, booking prefs are cleared and Home opens. A false
                // result, an HTTP error or a failure only shows a toast and leaves the dialog open
                // for another try.
                mApiService.cancelBookingRequest(f_sesi, f_device, f_idUser, alasan1.getText().toString(), f_idBooking)
                        .enqueue(new retrofit2.Callback<ResponseBookingCancel>() {
                            @Override
                            public void onResponse(Call<ResponseBookingCancel> call, Response<ResponseBookingCancel> response) {
                                if (response.isSuccessful()) {
                                    Boolean result = response.body().isResult();
                                    String msg = response.body().getMsg();
                                    if (result) {
                                        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
                                        dialog.dismiss();

                                        initCancel();

                                        navigateHome();
                                    }

                                    else {
                                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                    }
                                }

                                else {
                                    Toast.makeText(mContext, response.message(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBookingCancel> call, Throwable t) {
                                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });

        // The same request and handling as the first reason, with only the reason text differing,
        // so any change to one handler belongs in the other as well.
        alasan2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mApiService.cancelBookingRequest(f_sesi, f_device, f_idUser, alasan2.getText().toString(), f_idBooking)
                        .enqueue(new retrofit2.Callback<ResponseBookingCancel>() {
                            @Override
                            public void onResponse(Call<ResponseBookingCancel> call, Response<ResponseBookingCancel> response) {
                                if (response.isSuccessful()) {
                                    String msg = response.body().getMsg();
                                    Boolean result = response.body().isResult();
                                    if (result) {
                                        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
                                        dialog.dismiss();

                                        initCancel();

                                        navigateHome();
                                    }

                                    else {
                                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                    }
                                }

                                else {
                                    Toast.makeText(mContext, response.message(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBookingCancel> call, Throwable t) {
                                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Rating dialog shown after the server accepts the finish confirmation; an accepted review is
     * the last step before Home.
     */
    private void showDialogSelesaiBelajar()
    {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_dialog_rating, null, false);

        TextView mOk = view.findViewById(R.id.tvOk);

        RatingBar mRating = view.findViewById(R.id.rating);
        mRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Math.round of the float rating, so a half-step value of 3.5 becomes 4. The
                // result stays in the vRating field until OK is tapped.
                vRating = Math.round(rating);
            }
        });

        final EditText mKomentar = view.findViewById(R.id.etKomentar);

        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sSesi = Prefs.getString("user_tokenr", null);
                String sDevice = Prefs.getString("user_device", null);
                String sIdUser = Prefs.getString("id_user", null);

                // idUstadz comes from the last details response and is null if none named a
                // teacher.
                String f_idUstadz = idUstadz;
                String f_idBooking = Prefs.getString("USER_ID_BOOKING_AKTIF", null);
                mApiService.reviewUstadz(sSesi, sDevice, sIdUser, f_idUstadz, f_idBooking, String.valueOf(vRating), mKomentar.getText().toString())
                        .enqueue(new retrofit2.Callback<ResponseUserReviewUstadz>() {
                            @Override
                            public void onResponse(Call<ResponseUserReviewUstadz> call, Response<ResponseUserReviewUstadz> response) {
                                // Only a 2xx response closes the dialog; after an HTTP error the
                                // dialog stays open with no message.
                                if (response.isSuccessful())
                                {
                                    dialog.dismiss();

                                    Boolean result = response.body().isResult();
                                    String msg = response.body().getMsg();
                                    if (result) {
                                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                        // Only an accepted review clears booking prefs and leaves.
                                        // A refused one shows the server message, and the dialog
                                        // is already closed.
                                        initCancel();
                                        navigateHome();
                                    }

                                    else
                                    {
                                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseUserReviewUstadz> call, Throwable t) {
                                dialog.dismiss();
                                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });

        ((Activity) mContext).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Unlike the refusal dialog, this one stays cancelable, so back or an outside touch closes
        // it without a review.
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Resets theme_logo and removes the cached search, cost, location and status keys of the
     * current booking. USER_ID_BOOKING_AKTIF, id_user and the stored teacher avatar are kept.
     */
    private void initCancel()
    {
        Prefs.putInt("theme_logo", 0);
        Prefs.remove("user_cari_resume_biaya_total");

        Prefs.remove("user_cari_resume_biaya_jarak");
        Prefs.remove("user_cari_resume_biaya_durasi");
        Prefs.remove("user_cari_resume_biaya_total");
        Prefs.remove("user_cari_resume_name");
        Prefs.remove("user_cari_resume_alamat");
        Prefs.remove("user_cari_resume_profile");
        Prefs.remove("user_cari_lat");
        Prefs.remove("user_cari_lng");
        Prefs.remove("user_cari_lat_ustadz");
        Prefs.remove("user_cari_lng_ustadz");

        Prefs.remove("mulai_mengaji_aktif");
        Prefs.remove("user_cari_status");
        Prefs.remove("user_cari_status_view");
    }

    /**
     * The three flags make Home the root of a new task and clear the old one. finishAffinity then
     * ends this activity and those under it with the same affinity. Before API 16, where
     * finishAffinity does not exist, it falls back to plain finish.
     */
    public void navigateHome()
    {
        Prefs.putInt("theme_logo", 0);
        Intent homeIntent = new Intent(mContext, Home.class);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(homeIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            finishAffinity();
        } else {
            finish();
        }
    }

    /**
     * Clears booking prefs and stops cStats before showing anything; through stopCS's full handler
     * clear, the pending cBook run stops too. The dialog goes into the shared field so lifecycle
     * callbacks can dismiss it.
     */
    private void showInfoDitolak(String alasanUstadz)
    {
        initCancel();
        stopCS();

        dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_dialog_booking_ditolak, null, false);

        TextView alasan = view.findViewById(R.id.tvAlasanUstadz);
        // Every call in this class passes the empty literal, so the reason view keeps its layout
        // text.
        if (alasanUstadz != ""){
            alasan.setText(alasanUstadz);
        }

        Button mBatal = view.findViewById(R.id.btnBatal);
        mBatal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                navigateHome();
            }
        });

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.show();
        // From here neither back nor an outside touch closes the dialog; the button is the only
        // way out, and it leads to Home.
        dialog.setCancelable(false);
    }

    /**
     * One status check, run by the cBook loop, with the button's current text standing for the
     * local stage. Example: with "Konfirmasi mulai mengaji" shown and isBooking "0", the screen
     * moves to the finish stage and polling stops. With a text that has no "Konfirmasi", the
     * refusal dialog opens instead.
     */
    public void apiCekBooking()
    {
        String f_idUser = Prefs.getString("id_user", null);
        mApiService.getStatusUser(f_idUser).enqueue(new retrofit2.Callback<ResponseCheckStatus>() {
            @Override
            public void onResponse(Call<ResponseCheckStatus> call, Response<ResponseCheckStatus> response) {

                if (response.isSuccessful())
                {
                    Boolean result = response.body().isResult();
                    String isBooking = response.body().getIsBooking();
                    String booking_proses = response.body().getBookingProses();
                    if (result)
                    {
                        // isBooking "0" is checked before booking_proses, so it wins over any
                        // process code.
                        if (isBooking.equals("0"))
                        {
                            // This is an exact match. The finish text "Konfirmasi selesai mengaji"
                            // fits neither branch, so the finish stage is left as it is.
                            if (mButton.getText().toString().equals("Konfirmasi mulai mengaji"))
                            {
                                uiSelesaiBelajar();
                                stopCB();
                            }

                            else if (!mButton.getText().toString().contains("Konfirmasi")){
                                showInfoDitolak("");
                            }
                        }

                        else if ("8".equals(booking_proses)) {
                            // Codes "8" and "7" are handled the same way; a confirm stage already
                            // on the button keeps the dialog from opening.
                            if (!mButton.getText().toString().contains("Konfirmasi")) {
                                showInfoDitolak("");
                            }
                        }

                        else if ("7".equals(booking_proses)) {
                            if (!mButton.getText().toString().contains("Konfirmasi")) {
                                showInfoDitolak("");
                            }
                        }

                        else if ("4".equals(booking_proses))
                        {
                            // Repeats on every poll while the code stays "4". It resets text,
                            // colour and listener but not the enabled state, so a button disabled
                            // by mulaiBelajar stays disabled.
                            uiMulaiBelajar();
                        }

                        else if ("5".equals(booking_proses))
                        {
                            // Also repeats on every poll, each time stopping cStats and
                            // re-enabling the button.
                            uiSelesaiBelajar();
                        }

                        else if ("3".equals(booking_proses))
                        {
                            // For "3" and "1" only the listener is reset to the cancel dialog;
                            // text and colour stay as they are.
                            mButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogCancel();
                                }
                            });
                        }

                        else if ("1".equals(booking_proses))
                        {
                            mButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogCancel();
                                }
                            });
                        }
                    }

                    else {
                        // A false result or an HTTP error from the status check sends the user to
                        // Home.
                        navigateHome();
                    }
                }

                else {
                    navigateHome();
                }
            }

            @Override
            public void onFailure(Call<ResponseCheckStatus> call, Throwable t) {
                // A transport failure also leaves for Home, so a single dropped poll ends the
                // screen.
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
                navigateHome();
            }
        });
    }

    /**
     * Start stage: an amber button whose tap sends the start confirmation.
     */
    private void uiMulaiBelajar()
    {
        mButton.setBackgroundColor(getResources().getColor(R.color.quantum_yellow700));
        mButton.setText("Konfirmasi mulai mengaji");
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mulaiBelajar();
            }
        });
    }

    /**
     * Finish stage: stops cStats and re-enables the button that mulaiBelajar may have disabled.
     */
    private void uiSelesaiBelajar()
    {
        stopCS();
        mButton.setEnabled(true);
        mButton.setBackgroundColor(getResources().getColor(android.R.color.holo_green_light));
        mButton.setText("Konfirmasi selesai mengaji");
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selesaiBelajar();
            }
        });
    }

    /**
     * After an accepted start the button is disabled so the start cannot be sent twice. The poll
     * re-enables it when it switches to the finish stage.
     */
    private void mulaiBelajar()
    {
        String sSesi = Prefs.getString("user_tokenr", null);
        String sDevice = Prefs.getString("user_device", null);
        String sIdUser = Prefs.getString("id_user", null);
        String sIdBooking = Prefs.getString("USER_ID_BOOKING_AKTIF", null);

        mApiService.santriStartBelajarRequest(sSesi, sDevice, sIdUser, sIdBooking)
                .enqueue(new retrofit2.Callback<ResponseSantriMulaiBelajar>() {
                    @Override
                    public void onResponse(Call<ResponseSantriMulaiBelajar> call, Response<ResponseSantriMulaiBelajar> response) {

                        if (response.isSuccessful())
                        {
                            Boolean result = response.body().isResult();
                            String msg = response.body().getMsg();
                            if (result)
                            {
                                QuranApp.showSnackBar(mContext, views, msg);
                                mButton.setEnabled(false);
                            }

                            else
                            {
                                QuranApp.showSnackBar(mContext, views, msg);
                            }
                        }

                        else
                        {
                            QuranApp.showSnackBar(mContext, views, response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseSantriMulaiBelajar> call, Throwable t) {
                        QuranApp.showSnackBar(mContext, views, t.getMessage());
                    }
                });
    }

    /**
     * Last value from the rating bar, 0 until the bar is first moved, because the change listener
     * is the only writer.
     */
    int vRating;
    /**
     * Sends the finish confirmation. The rating dialog opens only when the server accepts it;
     * otherwise the server message shows in a snackbar.
     */
    private void selesaiBelajar()
    {
        String sSesi = Prefs.getString("user_tokenr", null);
        String sDevice = Prefs.getString("user_device", null);
        String sIdUser = Prefs.getString("id_user", null);
        String sIdBooking = Prefs.getString("USER_ID_BOOKING_AKTIF", null);

        mApiService.santriEndBelajarRequest(sSesi, sDevice, sIdUser, sIdBooking)
                .enqueue(new retrofit2.Callback<ResponseSantriSelesaiBelajar>() {
                    @Override
                    public void onResponse(Call<ResponseSantriSelesaiBelajar> call, Response<ResponseSantriSelesaiBelajar> response) {
                        if (response.isSuccessful()) {
                            String msg = response.body().getMsg();
                            Boolean result = response.body().isResult();
                            if (result) {
                                showDialogSelesaiBelajar();
                            }

                            else {
                                QuranApp.showSnackBar(mContext, views, msg);
                            }
                        }

                        else {
                            QuranApp.showSnackBar(mContext, views, response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseSantriSelesaiBelajar> call, Throwable t) {
                        QuranApp.showSnackBar(mContext, views, t.getMessage());
                    }
                });
    }

    BufferedReader br;
    /**
     * Each run only reposts itself through startCS while started is true. The loop therefore
     * repeats every 3000 ms and makes no request of its own.
     */
    private Runnable cStats = new Runnable() {
        public void run() {

            if(started){
                startCS();
            }
        }
    };

    /**
     * removeCallbacks drops pending cStats runs. removeCallbacksAndMessages(null) then clears
     * everything on the shared handler, cBook included, while bookOption keeps its value.
     */
    public void stopCS() {
        started = false;
        mHandler.removeCallbacks(cStats);
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Each call posts one more cStats run, so calling it while a loop is already running adds a
     * second chain.
     */
    public void startCS() {
        started = true;
        mHandler.postDelayed(cStats, 3000);
    }

    Boolean bookOption = false;

    /**
     * Each run checks the status and then reposts itself 3000 ms later while bookOption is set.
     * The repost follows the queuing of the request, not its answer, so a slow answer can overlap
     * the next check.
     */
    private Runnable cBook = new Runnable() {
        public void run() {

            if(bookOption){
                apiCekBooking();
                startCB();
            }
        }
    };

    /**
     * Removes only cBook posts; a running cStats loop is left alone.
     */
    public void stopCB() {
        bookOption = false;
        mHandler.removeCallbacks(cBook);
    }

    /**
     * A second call while the loop is running adds a second chain of status checks.
     */
    public void startCB() {
        bookOption = true;
        mHandler.postDelayed(cBook, 3000);
    }

    /**
     * Widens the narrow axis so that it spans exactly 2 × 0.005 degrees around the same centre.
     * Example: latitudes 10.000 to 10.002 (delta 0.002) each move by 0.004, giving 9.996 to
     * 10.006. Longitude is widened only when latitude is already wide enough.
     */
    private LatLngBounds adjustBoundsForMaxZoomLevel(LatLngBounds bounds) {
        LatLng sw = bounds.southwest;
        LatLng ne = bounds.northeast;
        double deltaLat = Math.abs(sw.latitude - ne.latitude);
        double deltaLon = Math.abs(sw.longitude - ne.longitude);

        final double zoomN = 0.005; // minimum zoom coefficient
        if (deltaLat < zoomN) {
            sw = new LatLng(sw.latitude - (zoomN - deltaLat / 2), sw.longitude);
            ne = new LatLng(ne.latitude + (zoomN - deltaLat / 2), ne.longitude);
            bounds = new LatLngBounds(sw, ne);
        }
        else if (deltaLon < zoomN) {
            sw = new LatLng(sw.latitude, sw.longitude - (zoomN - deltaLon / 2));
            ne = new LatLng(ne.latitude, ne.longitude + (zoomN - deltaLon / 2));
            bounds = new LatLngBounds(sw, ne);
        }

        return bounds;
    }

    /**
     * Full-screen notice shown on entry. It clears user_cari_status_view and takes over the shared
     * dialog reference, so a later refusal dialog replaces it there.
     */
    private void showFlash(String urls, String msg)
    {
        Prefs.remove("user_cari_status_view");

        dialog = new Dialog(mContext, R.style.CustomDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.flash_menemukan, null, false);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        dialog.show();

        ImageView ivFlash = view.findViewById(R.id.ivFlashProfile);
        TextView tvFlash = view.findViewById(R.id.tagFlash);

        // Statuses "4" and "5" pass a tag string here, which swaps in that text and the
        // ongoing-lesson image.
        if (msg != "")
        {
            tvFlash.setText(msg);
            ivFlash.setImageResource(R.drawable.bg_splash_ustadz_ongoing);
        }

        // Only the tag text dismisses it by tap; otherwise it closes in onPause, onStop or
        // onDestroy while it is still the shared reference.
        tvFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled, and it goes through onBackPressed to Home. Other items
        // return false so the framework handles them.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return false;
    }

    /**
     * Back opens Home without clearing the task, unlike navigateHome. Polling stops in onPause.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(mContext, Home.class));
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Only the dialog held in the shared field is closed here.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // No status poll runs for a screen in the background or one that is finishing.
        stopCB();

        // The shared dialog is closed when the screen leaves the foreground, together with the
        // poll stop above.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard stops a second poll loop when onCreate has already started one. Status "5"
        // does not start polling in onCreate, so for that status the loop begins here, as it
        // begins again here after onPause stopped it.
        if (!bookOption)
        {
            startCB();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * Finishes this task's activities, then opens the launcher's home screen in a new task, which
     * puts the app in the background.
     */
    public void ForceExit()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            finishAffinity();
        } else {
            finish();
        }

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * The chat link is opened only when the WhatsApp package is installed. Otherwise a toast is
     * shown. Until data_take has loaded (it does not for every status, nor when its request
     * fails) there is no number, and the tap does nothing.
     */
    public void onClickWhatsApp() {
        if (dataTake == null) {
            return;
        }

        // The number is appended to the chat link as stored, with no encoding.
        String contact = dataTake.getUstadzHp();
        String url = "https://api.whatsapp.com/send?phone="+contact;
        try {
            PackageManager pm = mContext.getPackageManager();
            // getPackageInfo throws NameNotFoundException when the package is absent, and that
            // exception leads to the toast below.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(mContext, "Whatsapp tidak terinstall", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
