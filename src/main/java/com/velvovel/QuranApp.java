/*
 * Sets up the process-wide services in onCreate and holds the static helpers that screens share.
 * onCreate starts the Prefs store and the networking library, builds the ApiService, and keeps the
 * application context. Any code that reaches mApiService or copyClipboard relies on onCreate
 * having run first. Android runs it before any activity's onCreate. Messages, number and date
 * formats, status labels and loading dialogs are plain static calls or nested Dialog classes. They
 * keep no state of their own.
 */
package com.velvovel;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.data.sources.remote.apiHelper.ApiService;
import com.velvovel.utils.Apis;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The application: sets up preferences, networking and the API service before any screen runs,
 * and holds the small helpers (messages, dialogs, formats, labels) that the screens share.
 */
public class QuranApp extends Application {

    public static final String appVersion = "1.0";
    /**
     * Distinct request codes (1 and 2) let an activity's result callback tell its own requests
     * apart.
     */
    public static final int REQUEST_LOCATION = 1;
    public static final int REQUEST_GPS_SETTINGS = 2;
    /**
     * Assigned once in onCreate and read directly by the screens, so it is null only before the
     * Application has started.
     */
    public static ApiService mApiService;
    /**
     * Kept static so helpers called without a Context, such as copyClipboard, can still reach
     * system services. It lives as long as the process, so holding it ties up no activity.
     */
    private static Context appContext;

    /**
     * "in" is Java's language code for Indonesian. This locale supplies the "." grouping separator
     * and the Indonesian month names used below.
     */
    private static final Locale INDONESIA = new Locale("in", "ID");

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before the libraries start, so static helpers work from the very first activity.
        appContext = this;
        Prefs.initPrefs(this);
        AndroidNetworking.initialize(this);
        // Built after AndroidNetworking.initialize, so the service is created once networking is
        // set up.
        mApiService = Apis.getAPIService();
    }

    public static Context getAppContext() {
        return appContext;
    }

    /** True when the permission is held; otherwise asks for it and the activity carries on in onRequestPermissionsResult. */
    public static boolean askForPermission(Activity activity, String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The request is asynchronous, so false means "not yet". The answer arrives later in the
        // activity's onRequestPermissionsResult, carrying requestCode.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }

    public static void showToastContext(Context context, String msg) {
        // A null message, such as a Throwable's getMessage(), is shown as empty text.
        Toast.makeText(context, msg == null ? "" : msg, Toast.LENGTH_LONG).show();
    }

    public static void showSnackBar(Context context, View view, String msg) {
        // The snackbar finds its parent by walking up from view, so callers pass their activity's
        // content view. A null message shows as empty text.
        Snackbar.make(view, msg == null ? "" : msg, Snackbar.LENGTH_LONG).show();
    }

    public static void log(String msg) {
        Log.d("QuranApp", msg);
    }

    public static void copyClipboard(String text) {
        // Goes through appContext, so this only works once onCreate has stored it.
        ClipboardManager clipboard = (ClipboardManager) appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(appContext, "Disalin: " + text, Toast.LENGTH_SHORT).show();
    }

    /** The file path behind a gallery Uri, for the multipart upload; null when the provider names none. */
    public static String getPath(Context context, Uri uri) {
        // A file Uri already carries the path, so no content provider query is needed.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // For a content Uri, only the DATA column is requested from the provider.
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // An empty cursor (moveToFirst false) or a provider without the DATA column (index -1)
            // both give null.
            return cursor.moveToFirst() && column != -1 ? cursor.getString(column) : null;
        } finally {
            // The finally block closes the cursor on every path, including a return from inside
            // the try.
            cursor.close();
        }
    }

    /** The style the activity runs with now: each app theme names itself in the themeRef attribute. */
    public static int getThemeId(Context context) {
        TypedValue value = new TypedValue();
        // resolveRefs is false, so the reference stored in the attribute is not followed, and
        // value.data holds the style's resource id itself.
        context.getTheme().resolveAttribute(R.attr.themeRef, value, false);
        return value.data;
    }

    /** "150000" becomes "150.000": thousands grouped, no decimal part. */
    public static String toRupiahFormat(String amount) {
        // A null amount shows as "0" instead of being parsed.
        if (amount == null) {
            return "0";
        }
        try {
            // Indonesian symbols group thousands with ".", so 150000 formats as "150.000" and
            // 1500000 as "1.500.000".
            DecimalFormat format = new DecimalFormat("#,##0", new DecimalFormatSymbols(INDONESIA));
            // Surrounding spaces are trimmed. A decimal such as "150000.50", or any other
            // non-integer, throws NumberFormatException and is returned unchanged by the catch.
            return format.format(Long.parseLong(amount.trim()));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /** "2019-03-05 14:30:00" becomes "05 Maret 2019 14:30"; anything else is returned as it is. */
    public static String tglJamSqlToInd(String sqlDate) {
        if (sqlDate == null) {
            return null;
        }
        // The full date-time pattern must come first. parse(String) may stop before the end of the
        // text, so "yyyy-MM-dd" would also accept "2019-03-05 14:30:00" and drop the time.
        String[] inputs = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
        String[] outputs = {"dd MMMM yyyy HH:mm", "dd MMMM yyyy"};
        for (int i = 0; i < inputs.length; i++) {
            try {
                // Parsing uses Locale.US for plain ASCII digits. Formatting uses the Indonesian
                // locale so that MMMM gives names such as "Maret".
                Date date = new SimpleDateFormat(inputs[i], Locale.US).parse(sqlDate);
                return new SimpleDateFormat(outputs[i], INDONESIA).format(date);
            } catch (ParseException ignored) {
            }
        }
        // Text that neither pattern accepts comes back as it was given.
        return sqlDate;
    }

    /**
     * Codes are 1-based: "3" picks labels[2]. A code out of range, non-numeric or null makes
     * Integer.parseInt or the bounds check fail, and the code itself is returned, so null gives
     * null.
     */
    private static String label(String code, String[] labels) {
        try {
            int i = Integer.parseInt(code);
            if (i >= 1 && i <= labels.length && labels[i - 1] != null) {
                return labels[i - 1];
            }
        } catch (NumberFormatException ignored) {
        }
        return code;
    }

    /**
     * Eight statuses: "5" gives "Selesai", "8" gives "Ditolak", and "9" comes back as "9".
     */
    public static String statusBooking(String code) {
        return label(code, new String[]{"Mencari ustadz", "Menunggu", "Diterima ustadz", "Sedang mengaji",
                "Selesai", "Dibatalkan", "Dibatalkan ustadz", "Ditolak"});
    }

    public static String tipeBooking(String code) {
        return label(code, new String[]{"Privat", "Reguler"});
    }

    public static String tipeBiaya(String code) {
        return label(code, new String[]{"QuPay", "Tunai"});
    }

    public static String tipeCancel(String code) {
        return label(code, new String[]{"Dibatalkan santri", "Dibatalkan ustadz"});
    }

    public static String statusTopup(String code) {
        return label(code, new String[]{"Belum dikonfirmasi", "Menunggu verifikasi", "Diterima"});
    }

    public static String genderPengajar(String code) {
        return label(code, new String[]{"Ustadz", "Ustadzah"});
    }

    /** A modal loading indicator. */
    public static class LoadingPrimary extends Dialog {
        public LoadingPrimary(Context context) {
            super(context);
            // The window feature must be requested before setContentView, or the Dialog rejects
            // it.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Not cancelable, so the back key cannot close it. The caller must dismiss it when the
            // request ends.
            setCancelable(false);
            setContentView(new ProgressBar(context));
        }
    }

    /** A transparent dialog with the app icon and a message. */
    public static class TransparentProgressDialog extends Dialog {
        public TransparentProgressDialog(Context context, int iconResId, String message) {
            super(context);
            // As in LoadingPrimary, the feature request comes before any content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setCancelable(false);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(context);
            icon.setImageResource(iconResId);
            TextView text = new TextView(context);
            text.setText(message);
            // White text, because the window background is transparent and the message sits
            // directly over the dimmed screen.
            text.setTextColor(Color.WHITE);
            layout.addView(icon);
            layout.addView(text);
            setContentView(layout);
        }
    }
}
