/*
 * Main screen after login: a bottom navigation bar whose tabs swap fragments into R.id.container.
 * Whether the "user_cari_status_view" preference exists decides between four tabs (home, order,
 * history, account) and three (no order tab), so the same position maps to different fragments in
 * the two layouts. The "theme_logo" preference holds the last selected tab position: onCreate
 * reads it to pick the theme, the first fragment and the tab to select, and onTabSelected writes
 * it. Creation also sends the Firebase token when it changed, and back asks before leaving the
 * app.
 */
package com.velvovel.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.badoo.mobile.util.WeakHandler;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.data.sources.remote.api.model.user.fcm.ResponseFCM;
import com.velvovel.data.sources.remote.apiHelper.ApiService;
import com.velvovel.fragment.tab.AccountFragment;
import com.velvovel.fragment.tab.HomeFragmentNew;
import com.velvovel.fragment.tab.OrderFragment;
import com.velvovel.fragment.tab.booking.FinishBookingFragment;
import com.velvovel.utils.Apis;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Home extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {

    @BindView(R.id.nav)
    BottomNavigationBar navigationBar;

    View view;
    ApiService mApiService;
    Context mContext;
    WeakHandler mHandler;

    String sFcm;
    String sSesi;
    String sDevice;
    String sIdUser;

    /**
     * Last tab position read from "theme_logo": 0 means the Home tab with NoActionBarTheme, and
     * any other value means AppTheme.
     */
    int theme = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // requestFeature and setTheme must come before setContentView. A feature request made
        // after the content is set throws, and a theme set later would not apply to the inflated
        // views.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        theme = Prefs.getInt("theme_logo", 0);
        if (theme == 0) {
            setTheme(R.style.NoActionBarTheme);

        } else {
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        mHandler = new WeakHandler();
        // Firebase is initialized here, before updateFCM reads the instance token later in
        // onCreate.
        FirebaseApp.initializeApp(this);
        mContext = this;
        mApiService = Apis.getAPIService();

        // Item order fixes the positions used by onTabSelected and by the stored theme value. With
        // the preference present: 0 home, 1 order, 2 history, 3 account. Without it: 0 home, 1
        // history, 2 account.
        if (Prefs.getString("user_cari_status_view", null) != null) {
            navigationBar.setMode(BottomNavigationBar.MODE_FIXED)
                    .setActiveColor(R.color.colorPrimary)
                    .setInActiveColor(android.R.color.darker_gray)
                    .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
                    .addItem(new BottomNavigationItem(R.drawable.ic_home, R.string.tabHome))
                    .addItem(new BottomNavigationItem(R.drawable.ic_order, R.string.tabOrder))
                    .addItem(new BottomNavigationItem(R.drawable.ic_history, R.string.tabHistory))
                    .addItem(new BottomNavigationItem(R.drawable.ic_account_circle, R.string.tabAccount))
                    .initialise();
        } else {
            navigationBar.setMode(BottomNavigationBar.MODE_FIXED)
                    .setActiveColor(R.color.colorPrimary)
                    .setInActiveColor(android.R.color.darker_gray)
                    .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
                    .addItem(new BottomNavigationItem(R.drawable.ic_home, R.string.tabHome))
                    .addItem(new BottomNavigationItem(R.drawable.ic_history, R.string.tabHistory))
                    .addItem(new BottomNavigationItem(R.drawable.ic_account_circle, R.string.tabAccount))
                    .initialise();
        }

        navigationBar.setTabSelectedListener(this);

        final HomeFragmentNew fragHome = new HomeFragmentNew();
        // The first fragment follows the stored position using the same mapping as onTabSelected.
        // For example, theme 2 adds FinishBookingFragment in the four-tab layout but
        // AccountFragment in the three-tab one. A value with no matching branch, such as 3 in the
        // three-tab layout, adds nothing.
        if (Prefs.getString("user_cari_status_view", null) != null) {
            if (0 == theme) {
                getSupportFragmentManager().beginTransaction().add(R.id.container, fragHome).commit();
            } else if (1 == theme) {
                // Overwrites the existing preference value with "1"; the key stays present, so the
                // four-tab layout stays in force.
                Prefs.putString("user_cari_status_view", "1");
                getSupportFragmentManager().beginTransaction().add(R.id.container, new OrderFragment()).commit();
            } else if (2 == theme) {
                getSupportFragmentManager().beginTransaction().add(R.id.container, new FinishBookingFragment()).commit();
            } else if (3 == theme) {
                getSupportFragmentManager().beginTransaction().add(R.id.container, new AccountFragment()).commit();
            }
        } else {
            if (0 == theme) {
                getSupportFragmentManager().beginTransaction().add(R.id.container, fragHome).commit();
            } else if (1 == theme) {
                getSupportFragmentManager().beginTransaction().add(R.id.container, new FinishBookingFragment()).commit();
            } else if (2 == theme) {
                getSupportFragmentManager().beginTransaction().add(R.id.container, new AccountFragment()).commit();
            }
        }

        Intent i = getIntent();
        Bundle extras = i.getExtras();
        // fragHome is the fragment actually added only when theme is 0, so only in that case do
        // the "rengaji" extras reach the visible Home fragment.
        if (i.hasExtra("rengaji")) {
            fragHome.setArguments(extras);
        }

        view = ((Activity) mContext).getWindow().getDecorView().findViewById(android.R.id.content);
        updateFCM();

        // Brings the bar's highlight in line with the restored fragment. If selecting the stored
        // position throws, the stored position is reset to 0 and the activity restarts, so the
        // next onCreate takes the Home-tab path.
        try {
            if (!(navigationBar.getCurrentSelectedPosition() == theme)) {
                navigationBar.selectTab(theme);
            }
        } catch (Exception e) {
            navigationBar.selectTab(0);
            Prefs.putInt("theme_logo", 0);
            setTheme(R.style.NoActionBarTheme);
            recreateActivity();
        }
        Log.d("getTheme", String.valueOf(QuranApp.getThemeId(this)));
        Prefs.putInt("user_theme_home", QuranApp.getThemeId(this));
    }

    /**
     * Called with the tab position on every tab change, so a later onCreate, including one from
     * recreateActivity, reopens that tab.
     */
    public void setLogo(int s) {
        Prefs.putInt("theme_logo", s);
    }

    /**
     * Restarts with the same intent, keeping its extras; the zero transitions and the NO_ANIMATION
     * flag make the swap unseen.
     */
    public void recreateActivity() {
        Intent intent = getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    private void updateFCM() {
        // The stored token defaults to "", so when nothing is stored and the device has a token,
        // the request is sent.
        sFcm = Prefs.getString("user_gcm", "");
        final String sFcmDevice = FirebaseInstanceId.getInstance().getToken();
        QuranApp.log("id Fcm : " + sFcm);
        // Sends the token only when the device has one and no token is stored or it differs from
        // the device's current one; an equal stored token skips the request.
        if (sFcmDevice != null && !(sFcm != null && !sFcm.isEmpty() && !sFcm.equalsIgnoreCase("") && sFcm.equalsIgnoreCase(sFcmDevice))) {
            sSesi = Prefs.getString("user_tokenr", null);
            sDevice = Prefs.getString("user_device", null);
            sIdUser = Prefs.getString("id_user", null);
            // Session, device and user id are read from Prefs just before the call, and any of
            // them is null if it is absent.
            mApiService.fcmRequest(sSesi, sDevice, sIdUser, sFcmDevice).enqueue(new Callback<ResponseFCM>() {
                @Override
                public void onResponse(Call<ResponseFCM> call, Response<ResponseFCM> response) {
                    if (response.isSuccessful()) {
                        Boolean result = response.body().isResult();
                        String msg = response.body().getMsg();
                        if (result) {
                            // Only a true result stores the new token, so a failed or rejected
                            // send leaves the old value and the next onCreate tries again.
                            Prefs.putString("user_gcm", sFcmDevice);
                        } else {
                            QuranApp.showSnackBar(mContext, view, msg);
                        }
                    } else {
                        QuranApp.showSnackBar(mContext, view, response.message());
                    }
                }

                @Override
                public void onFailure(Call<ResponseFCM> call, Throwable t) {
                    QuranApp.showSnackBar(mContext, view, t.getMessage());
                }
            });
        }
    }

    @Override
    public void onTabSelected(int position) {
        // Each tap stores its position via setLogo, then replaces the container's fragment and
        // pushes the transaction onto the back stack; positions match the item order built in
        // onCreate.
        if (Prefs.getString("user_cari_status_view", null) != null) {
            switch (position) {
                case 0:
                    setLogo(0);
                    getSupportFragmentManager().beginTransaction().replace(R.id.container, new HomeFragmentNew()).addToBackStack(null).commit();
                    break;
                case 1:
                    setLogo(1);
                    getSupportFragmentManager().beginTransaction().replace(R.id.container, new OrderFragment()).addToBackStack(null).commit();
                    break;
                case 2:
                    setLogo(2);
                    getSupportFragmentManager().beginTransaction().replace(R.id.container, new FinishBookingFragment()).addToBackStack(null).commit();
                    break;
                case 3:
                    setLogo(3);
                    getSupportFragmentManager().beginTransaction().replace(R.id.container, new AccountFragment()).addToBackStack(null).commit();
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    setLogo(0);
                    getSupportFragmentManager().beginTransaction().replace(R.id.container, new HomeFragmentNew()).addToBackStack(null).commit();
                    break;
                case 1:
                    setLogo(1);
                    getSupportFragmentManager().beginTransaction().replace(R.id.container, new FinishBookingFragment()).addToBackStack(null).commit();
                    break;
                case 2:
                    setLogo(2);
                    getSupportFragmentManager().beginTransaction().replace(R.id.container, new AccountFragment()).addToBackStack(null).commit();
                    break;
            }
        }
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

    /**
     * Back does not pop fragments here; it always asks to confirm leaving. "Ya" exits and resets
     * the stored tab to 0 so the next launch opens Home, while "Tidak" only closes the dialog.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder ab = new AlertDialog.Builder(this);
        ab.setTitle("Quran-Go");
        ab.setMessage("Yakin hendak keluar aplikasi?");
        ab.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                forceExit();
                Prefs.putInt("theme_logo", 0);
            }
        });
        ab.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        ab.show();
    }

    /**
     * Clears the booking-search preferences and drops any pending callbacks or messages on
     * mHandler.
     */
    private void initCancelData() {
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
        Prefs.remove("user_cari_ustadz_avatar");
        Prefs.remove("USER_ID_BOOKING_AKTIF");

        mHandler.removeCallbacksAndMessages(null);
    }

    public void forceExit() {
        // finishAffinity, available from API 16, also closes the activities below this one in the
        // task; older versions finish only this one. The home intent then sends the user to the
        // launcher.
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
}
