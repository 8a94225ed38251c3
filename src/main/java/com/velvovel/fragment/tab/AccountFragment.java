/*
 * Shows the account tab as a five-row list and sends each row to its own screen, with a logout
 * button that wipes preferences and restarts at Splash. onCreateView builds the rows from three
 * parallel arrays, and onStart attaches a click listener that matches rows by position. The
 * schedule row reads a preferences flag. When it is set, checkUserStatus asks the server which
 * booking stage the user is in, opens JadwalkanMengajiAktif with that stage as its status extra
 * and finishes the current activity. The loading dialog created in onCreate is shown before that
 * check and dismissed in each branch of its outcome. onCreate and onCreateView both relaunch the
 * host activity when its theme differs from the expected one.
 */
package com.velvovel.fragment.tab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ListFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.activity.CatatanPrestasiActivity;
import com.velvovel.activity.FaqActivity;
import com.velvovel.activity.JadwalkanMengajiAktif;
import com.velvovel.activity.MyProfile;
import com.velvovel.activity.QuPay;
import com.velvovel.activity.Splash;
import com.velvovel.data.sources.remote.api.model.booking.status.check_status.ResponseCheckStatus;
import com.velvovel.data.sources.remote.apiHelper.ApiService;
import com.velvovel.utils.Apis;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountFragment extends ListFragment implements GoogleApiClient.OnConnectionFailedListener{

    private static final String TAG = AccountFragment.class.getSimpleName();

    /**
     * tabTitles, tabDesc and tabImages are read by the same index, so all three must keep the same
     * length and order. The click handler in onStart also depends on this order by position.
     */
    String[] tabTitles = {"Akun", "Qu-Pay", "Jadwal ngajiku", "Catatan prestasi", "Hubungi Kami"};
    String[] tabDesc = {"Ubah detail akun", "VelvoVel Payment" ,
            "Jadwal ngaji tersimpan","Semua catatan yang diraih","Pertanyaan yang sering muncul"};
    
    int[] tabImages = {R.drawable.ic_people_primary,
            R.drawable.ic_wallet_primary,
            R.drawable.ic_date_primary,
            R.drawable.ic_bookmark_primary,
            R.drawable.ic_faq_primary};

    SimpleAdapter adapter;
    /**
     * Row maps bound by the SimpleAdapter. This is a field so the click handler can read a row's
     * title by position.
     */
    ArrayList<HashMap<String, String>> data = new ArrayList<>();

    private GoogleApiClient mGoogleApiClient;


    /**
     * Clears every key in the preference store used by Prefs, including id_user and
     * mulai_mengaji_aktif read below, then starts Splash as the root of a fresh task.
     */
    @OnClick(R.id.llLogOut)
    public void onLogOutClicked() {
        Prefs.getPreferences().edit().clear().apply();

        Intent in = new Intent(getActivity(),Splash.class);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(in);

        // From API 16, finishAffinity also closes the activities below this one in the task. On
        // older versions only this activity is finished here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getActivity().finishAffinity();
        } else {
            getActivity().finish();
        }

    }

    /**
     * The theme check runs before super.onCreate. When the host activity's theme is not AppTheme,
     * the activity is relaunched with its own intent and finished, using the left-to-right
     * transition. The fields below are still set in either case.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        if (QuranApp.getThemeId(getActivity()) != R.style.AppTheme) {
            startActivity(getActivity().getIntent());
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.trans_left_to_right, R.anim.trans_left_to_right_out);
        }

        super.onCreate(savedInstanceState);

        // mApiService, mContext and pd are set before any view exists, so the click handler and
        // checkUserStatus can use them. mContext holds the host activity.
        mApiService = Apis.getAPIService();
        mContext = getActivity();
        pd = new QuranApp.LoadingPrimary(mContext);
    }

    ApiService mApiService;
    Context mContext;
    QuranApp.LoadingPrimary pd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_account, container, false);

        ButterKnife.bind(this, v);

        // The field list outlives the view, so a view made again starts from an empty list.
        data.clear();
        for(int i = 0; i < tabTitles.length; i++) {
            HashMap<String, String> item = new HashMap<>();
            item.put("Title", tabTitles[i]);
            item.put("Desc", tabDesc[i]);
            // Resource ids are stored as strings. SimpleAdapter parses a numeric string bound to
            // an ImageView as an image resource id.
            item.put("Image", Integer.toString(tabImages[i]));
            data.add(item);
        }

        String[] from = {"Title", "Desc", "Image"};

        // from and the id array pair by position: Title to tvTitle, Desc to tvDesc and Image to
        // list_image.
        adapter = new SimpleAdapter(getActivity(), data, R.layout.list_row_history, from, new int[] {R.id.tvTitle, R.id.tvDesc, R.id.list_image});

        setListAdapter(adapter);


        // checked current theme with initial theme
        Activity activity = getActivity();
        // Here the theme id is compared with the one saved under user_theme_home, defaulting to 0.
        // The relaunch uses the right-to-left transition, the opposite direction to onCreate.
        if (isAdded() && activity != null) {
            if (!(QuranApp.getThemeId(getActivity()) == Prefs.getInt("user_theme_home", 0))) {
                startActivity(getActivity().getIntent());
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.trans_right_to_left, R.anim.trans_right_to_left_out);
            }
        }

        return v;
    }

    private void signOut() {
        Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(
                new ResultCallback<Status>() {
                    @Override
                    public void onResult(@NonNull Status status) {
                        if (status.isSuccess()) {
                            Log.d("googleLogout", "success");
                        }
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();

        if(mGoogleApiClient !=null){
            mGoogleApiClient.connect();
        }

        // getListView is usable only once the view exists, which holds by onStart. Each start
        // replaces the previous listener with a new one.
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> av, View v, int pos, long id) {
                // Positions follow tabTitles: 0 MyProfile, 1 QuPay, 2 the schedule check, 3
                // CatatanPrestasiActivity, 4 FaqActivity. The final else runs only for positions
                // beyond these five.
                if (pos == 0) {
                    startActivity(new Intent(getActivity(), MyProfile.class));
                }else if (pos == 1) {
                    startActivity(new Intent(getActivity(), QuPay.class));
                }else if (pos == 2) {

                    //check user status
                    pd.show();

                    // Only the stored value "1" triggers the server check. null, a missing key or
                    // any other value closes the dialog and shows the no-schedule toast without a
                    // network call.
                    String statusBooking = Prefs.getString("mulai_mengaji_aktif", null);

                    if ("1".equals(statusBooking)) {

                        checkUserStatus();

                    } else {

                        pd.dismiss();
                        Toast.makeText(getActivity(), "Anda belum mempunyai jadwal mengaji", Toast.LENGTH_SHORT).show();

                    }


                }else if (pos == 3) {
                    startActivity(new Intent(getActivity(), CatatanPrestasiActivity.class));
                }else if (pos == 4) {
                    startActivity(new Intent(getActivity(), FaqActivity.class));
                } else {
                    Toast.makeText(getActivity(), data.get(pos).get("Title"), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Retrofit runs the request in the background and delivers onResponse or onFailure on the main
     * thread, so the callbacks can touch the UI. The user id comes from preferences and is null
     * when never saved.
     */
    public void checkUserStatus(){

        final String f_idUser = Prefs.getString("id_user", null);

        mApiService.getStatusUser(f_idUser).enqueue(new Callback<ResponseCheckStatus>() {
            @Override
            public void onResponse(Call<ResponseCheckStatus> call, Response<ResponseCheckStatus> response) {

                if (response.isSuccessful()) {

                    // Dismissed before any branch, so the dialog closes whatever booking_proses
                    // turns out to be.
                    pd.dismiss();
                    Boolean result = response.body().isResult();
                    String isBooking = response.body().getIsBooking();
                    String id_booking = response.body().getIdBooking();
                    String booking_proses = response.body().getBookingProses();

                    // Stored before result is checked, so it is overwritten on every successful
                    // response, even when result is false.
                    Prefs.putString("USER_ID_BOOKING_AKTIF", id_booking);

                    if (result) {

                        Prefs.putString("user_status_booking", isBooking);

                        // booking_proses is passed on as the status extra. For example, "4" opens
                        // the screen with status "4". Only 1, 3, 4, 5, 7 and 8 open it. Any other
                        // value, including null, "2" and "6", ends in the no-schedule toast.
                        if ("1".equals(booking_proses)) {

                            Intent i = new Intent(mContext, JadwalkanMengajiAktif.class);
                            i.putExtra("status", "1");
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(i);

                            // Each opened screen starts a cleared new task, and the current
                            // activity is also finished. mContext is used, not getActivity(),
                            // which is null once the user has left the screen.
                            ((Activity) mContext).finish();

                        } else if ("3".equals(booking_proses)) {

                            Intent i = new Intent(mContext, JadwalkanMengajiAktif.class);
                            i.putExtra("status", "3");
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(i);

                            ((Activity) mContext).finish();

                        } else if ("4".equals(booking_proses)) {

                            Intent i = new Intent(mContext, JadwalkanMengajiAktif.class);
                            i.putExtra("status", "4");
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(i);

                            ((Activity) mContext).finish();

                        } else if ("5".equals(booking_proses)) {

                            Intent i = new Intent(mContext, JadwalkanMengajiAktif.class);
                            i.putExtra("status", "5");
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(i);

                            ((Activity) mContext).finish();

                        } else if("7".equals(booking_proses)){

                            Intent i = new Intent(mContext, JadwalkanMengajiAktif.class);
                            i.putExtra("status", "7");
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(i);

                            ((Activity) mContext).finish();

                        } else if("8".equals(booking_proses)){

                            Intent i = new Intent(mContext, JadwalkanMengajiAktif.class);
                            i.putExtra("status", "8");
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(i);

                            ((Activity) mContext).finish();

                        } else {

                            Toast.makeText(mContext, "Anda belum mempunyai jadwal mengaji", Toast.LENGTH_SHORT).show();

                        }

                    } else {

                        Toast.makeText(mContext, "Anda belum mempunyai jadwal mengaji", Toast.LENGTH_SHORT).show();

                    }

                } else {

                    pd.dismiss();
                    // A non-2xx response is handled the same way as having no schedule.
                    Toast.makeText(mContext, "Anda belum mempunyai jadwal mengaji", Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onFailure(Call<ResponseCheckStatus> call, Throwable t) {
                pd.dismiss();
                // Network and parsing failures show the throwable's own message to the user.
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Connection failures are only logged. Nothing is retried or shown to the user.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.d("accountFragmentGoogle","onConnectionFailed:" + connectionResult);
    }

}
