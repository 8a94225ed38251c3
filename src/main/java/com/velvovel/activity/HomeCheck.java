/*
 * Decides where the app goes on start by asking the server for the user's booking status and
 * opening the matching screen. onCreate reads the session, device and user id from Prefs and calls
 * checkUserStatus at once. That callback picks Home, JadwalkanMengaji or JadwalkanMengajiAktif
 * from the isBooking and booking process codes, or shows a retry label when the answer can't be
 * used. Tapping retry runs cekStatusNewBooking first, which sends the booking id that
 * checkUserStatus saved in Prefs and calls checkUserStatus again on a true result.
 * checkBookDetails copies one booking's details into Prefs entries that other screens read.
 */
package com.velvovel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.data.sources.remote.api.model.booking.cek_status_new_booking.ResponseCekStatusNewBooking;
import com.velvovel.data.sources.remote.api.model.booking.details.GBookingDetails;
import com.velvovel.data.sources.remote.api.model.booking.status.check_status.ResponseCheckStatus;
import com.velvovel.data.sources.remote.apiHelper.ApiService;
import com.velvovel.utils.Apis;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeCheck extends AppCompatActivity {

    /**
     * The activity itself, kept as the Context for the intents and toasts built inside the network
     * callbacks.
     */
    Context mContext;
    /**
     * Booking id from the last status reply; checkUserStatus also saves it in Prefs, and
     * cekStatusNewBooking reads it from there, not from this field.
     */
    String bookingId;

    @BindView(R.id.tvRetry)
    TextView mRetry;

    @BindView(R.id.llLoading)
    LinearLayout mLoading;

    @BindView(R.id.tvAppVersion)
    TextView mAppVersion;

    ApiService mApiService;
    /**
     * Session token, device id and user id, read once in onCreate; each is null when Prefs holds
     * no value for its key.
     */
    String sSesi, sDevice, sIdUser;
    View views;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_check);
        ButterKnife.bind(this);
        mContext = this;
        mAppVersion.setText("v " + QuranApp.appVersion);
        mApiService = Apis.getAPIService();
        // Root content view of this activity; it is assigned here but never read.
        views = ((Activity) mContext).getWindow().getDecorView().findViewById(android.R.id.content);
        sSesi = Prefs.getString("user_tokenr", null);
        sDevice = Prefs.getString("user_device", null);
        sIdUser = Prefs.getString("id_user", null);
        // The status request starts before the retry listener is set; the listener only matters
        // once a reply has made the retry label visible.
        checkUserStatus();
        mRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry does not call checkUserStatus directly: it goes through
                // cekStatusNewBooking, which calls checkUserStatus only when the server reports a
                // true result.
                cekStatusNewBooking();
                // Hiding retry and showing the loading layout at once prevents a second tap from
                // sending another request until a callback shows retry again.
                mRetry.setVisibility(View.GONE);
                mLoading.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Asks for the user's status and routes on the reply. Example: isBooking "1" with booking
     * process "4" opens JadwalkanMengajiAktif with extra status "4". isBooking "0" opens
     * JadwalkanMengaji when user_cari_status_view is "1", and Home for any other value, including
     * null.
     */
    public void checkUserStatus(){
        mApiService.getStatusUser(sIdUser).enqueue(new Callback<ResponseCheckStatus>() {
            @Override
            public void onResponse(Call<ResponseCheckStatus> call, Response<ResponseCheckStatus> response) {
                if (response.isSuccessful()) {
                    Boolean result = response.body().isResult();
                    String isBooking = response.body().getIsBooking();
                    bookingId = response.body().getIdBooking();
                    String booking_proses = response.body().getBookingProses();

                    // The booking id is saved before result is checked, so a reply with result
                    // false still replaces the stored id.
                    Prefs.putString("USER_ID_BOOKING_AKTIF", bookingId);
                    if (result) {
                        // Saved only when result is true. With a true result and isBooking neither
                        // "0" nor "1", no branch runs, so no screen opens and the loading view
                        // stays up.
                        Prefs.putString("user_status_booking", isBooking);
                        // With no active booking, the stored view flag chooses between resuming
                        // the search screen and the home screen; "1".equals keeps a missing flag
                        // from throwing.
                        if (isBooking.equals("0")){

                            String sStatus = Prefs.getString("user_cari_status_view", null);
                            if ("1".equals(sStatus)){

                                Intent i = new Intent(mContext, JadwalkanMengaji.class);
                                // CLEAR_TASK together with NEW_TASK starts the target as the root
                                // of a fresh task, so HomeCheck and everything under it leave the
                                // back stack and back does not return here.
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mContext.startActivity(i);
                            }else {
                                Intent i = new Intent(mContext, Home.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mContext.startActivity(i);
                            }

                        }else if (isBooking.equals("1")){

                            // mulai_mengaji_aktif is set to "1" before the process code is
                            // checked, so it is set even when the code is unknown and retry is
                            // shown.
                            Prefs.putString("mulai_mengaji_aktif", "1");

                            // Only process codes 1, 3, 4, 5, 7 and 8 are handled. Each opens
                            // JadwalkanMengajiAktif with the same code as its status extra, and
                            // any other code, null included, lands in the final else.
                            if ("1".equals(booking_proses)){
                                Intent i = new Intent(mContext, JadwalkanMengajiAktif.class);
                                i.putExtra("status", "1");
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mContext.startActivity(i);

                            }else if("3".equals(booking_proses)){

                                Intent i = new Intent(mContext, JadwalkanMengajiAktif.class);
                                i.putExtra("status", "3");
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mContext.startActivity(i);

                            }else if("4".equals(booking_proses)){

                                Intent i = new Intent(mContext, JadwalkanMengajiAktif.class);
                                i.putExtra("status", "4");
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mContext.startActivity(i);

                            } else if("5".equals(booking_proses)){

                                Intent i = new Intent(mContext, JadwalkanMengajiAktif.class);
                                i.putExtra("status", "5");
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mContext.startActivity(i);

                            }else if("7".equals(booking_proses)){
                                Intent i = new Intent(mContext, JadwalkanMengajiAktif.class);
                                i.putExtra("status", "7");
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mContext.startActivity(i);

                            }else if("8".equals(booking_proses)){
                                Intent i = new Intent(mContext, JadwalkanMengajiAktif.class);
                                i.putExtra("status", "8");
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mContext.startActivity(i);

                            }else {

                                // For an unknown process code the user is told to contact the
                                // admin and can retry.
                                mRetry.setVisibility(View.VISIBLE);
                                mLoading.setVisibility(View.GONE);
                                Toast.makeText(mContext, "Terjadi kesalahan pada booking anda silahkan kontak admin kami", Toast.LENGTH_LONG).show();
                            }
                        }

                    } else {
                        // With result false, the server's message is shown and retry is offered.
                        mRetry.setVisibility(View.VISIBLE);
                        mLoading.setVisibility(View.GONE);
                        QuranApp.showToastContext(mContext, response.body().getMsg());
                    }

                } else {
                    // A non-2xx HTTP reply shows retry without any message.
                    mRetry.setVisibility(View.VISIBLE);
                    mLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ResponseCheckStatus> call, Throwable t) {
                // Network failures and failures to convert the reply land here; the throwable's
                // message is shown briefly.
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
                mRetry.setVisibility(View.VISIBLE);
                mLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Confirms the active booking with the server before the status is fetched again. The booking
     * id comes from Prefs as checkUserStatus last stored it, or is null if no status reply has
     * arrived yet.
     */
    private void cekStatusNewBooking() {

        mApiService.cekStatusNewBooking(sSesi, sDevice, sIdUser, Prefs.getString("USER_ID_BOOKING_AKTIF", null))
                .enqueue(new Callback<ResponseCekStatusNewBooking>() {

                    @Override
                    public void onResponse(Call<ResponseCekStatusNewBooking> call, Response<ResponseCekStatusNewBooking> response) {

                        if (response.isSuccessful()){
                            Boolean result = response.body().isResult();
                            String msg = response.body().getMsg();

                            // When result is false, or the call fails, retry is offered again.
                            if (result){

                                // A true result restarts the status check, whose reply decides the
                                // next screen; the loading view stays visible in the meantime.
                                checkUserStatus();
                            } else {
                                mRetry.setVisibility(View.VISIBLE);
                                mLoading.setVisibility(View.GONE);
                                QuranApp.showToastContext(mContext, msg);
                            }
                        } else {
                            mRetry.setVisibility(View.VISIBLE);
                            mLoading.setVisibility(View.GONE);
                            // response.message() is the HTTP reason phrase of the non-2xx reply.
                            QuranApp.showToastContext(mContext, response.message());
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseCekStatusNewBooking> call, Throwable t) {
                        Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
                        mRetry.setVisibility(View.VISIBLE);
                        mLoading.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Fetches one booking's details by posting the session, device, user and booking ids as form
     * fields, then copies them into Prefs and opens JadwalkanMengaji.
     */
    private void checkBookDetails (String sBookId) {

        AndroidNetworking.post("https://booking.example/api/booking/detail_my_request")
                .setPriority(Priority.HIGH)
                .addBodyParameter("f_sesi", sSesi)
                .addBodyParameter("f_device", sDevice)
                .addBodyParameter("f_idUser", sIdUser)
                .addBodyParameter("f_id", sBookId)
                .build()
                .getAsObject(GBookingDetails.class, new ParsedRequestListener<GBookingDetails>() {
                    @Override
                    public void onResponse(GBookingDetails r) {
                        Boolean result = r.isResult();
                        if (result){

                            r.getDataCari().getTakeWaktuterima().equals("");
                            // Setting user_cari_status_view to "1" is what later makes
                            // checkUserStatus open JadwalkanMengaji instead of Home when no
                            // booking is active.
                            Prefs.putString("user_cari_status", "1");
                            Prefs.putString("user_cari_status_view", "1");
                            // String.valueOf turns a null field into the text "null", so Prefs
                            // always receives a non-null string for these keys; ListStatusActivity
                            // displays the resume name, address and total.
                            Prefs.putString("user_cari_resume_name", String.valueOf(r.getDataCari().getUstadzNama()));
                            Prefs.putString("user_cari_resume_alamat", String.valueOf(r.getData().getBookingAlamat()));
                            Prefs.putString("user_cari_resume_biaya_total", String.valueOf(r.getDataCari().getTakeTotal()));
                            Prefs.putString("user_cari_resume_biaya_jarak", String.valueOf(r.getDataCari().getTakeBiayajarak()));
                            Prefs.putString("user_cari_resume_biaya_durasi", String.valueOf(r.getDataCari().getTakeBiayamengajar()));
                            Prefs.putString("user_cari_resume_profile", String.valueOf(r.getDataCari().getUstadzAvatar()));
                            Prefs.putString("user_avatar", String.valueOf(r.getData().getUserAvatar()));
                            Prefs.putString("user_cari_lat", String.valueOf(r.getDataCari().getTakeLatcari()));
                            Prefs.putString("user_cari_lng", String.valueOf(r.getDataCari().getTakeLngcari()));
                            Prefs.putString("user_cari_lat_ustadz", String.valueOf(r.getDataCari().getTakeLatcariustadz()));
                            Prefs.putString("user_cari_lng_ustadz", String.valueOf(r.getDataCari().getTakeLngcariustadz()));
                            Prefs.putString("user_nama", String.valueOf(r.getData().getUserNama()));
                            Prefs.putString("user_cari_note", String.valueOf(r.getData().getBookingNote()));
                            Prefs.putString("user_cari_materi", String.valueOf(r.getData().getBookingMateri()));
                            Prefs.putString("user_cari_jenis", String.valueOf(r.getData().getBookingJenis()));
                            Prefs.putString("user_cari_jumlah_murid", String.valueOf(r.getData().getBookingJumlahmurid()));
                            Prefs.putString("user_cari_durasi", String.valueOf(r.getData().getBookingDurasi()));
                            Prefs.putString("user_cari_jenis_waktu", String.valueOf(r.getData().getBookingJeniswaktu()));
                            Prefs.putString("user_cari_waktu", String.valueOf(r.getData().getBookingWaktu()));
                            Prefs.putString("user_gender", String.valueOf(r.getData().getBookingGender()));
                            Prefs.putString("user_cari_id", sBookId);

                            // Same flags as in checkUserStatus: the search screen becomes the root
                            // of a new task.
                            Intent i = new Intent(mContext, JadwalkanMengaji.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(i);
                        } else {
                            QuranApp.showToastContext(mContext, r.getMsg());
                        }
                    }
                    @Override
                    public void onError(ANError error) {

                        QuranApp.showToastContext(mContext, error.getMessage());
                        // The error message is both shown to the user and logged under the tag
                        // erPopular.
                        Log.d("erPopular", error.getMessage());
                    }
                });
    }
}
