package com.velvovel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.TestSupport;
import com.velvovel.data.sources.remote.api.model.booking.cari_ustadz_terdekat.ResponseBookingCariUstad;
import com.velvovel.data.sources.remote.api.model.booking.mulai_mengaji.ResponseMulaiMengaji;
import com.velvovel.data.sources.remote.api.model.user.qupay.topup_add.ResponseTopupAdd;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.velvovel.TestSupport.api;
import static com.velvovel.TestSupport.deviceId;
import static com.velvovel.TestSupport.sesi;
import static com.velvovel.TestSupport.user;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The state the booking screens start from: the stored search, the device's place, a balance, a booking. */
final class BookingSetup {

    /** Central Jakarta, among the backend's seeded teachers. */
    static final double LAT = -6.2000;
    static final double LNG = 106.8170;
    static final String ALAMAT = "Jl. Kebon Sirih 1, Jakarta Pusat";

    private BookingSetup() {
    }

    /** The search HomeFragmentNew.cariUstad() stores: Iqro' jilid 1, one adult man, 60 minutes, now. */
    static void searchPrefs() {
        Prefs.putString("user_cari_materi", "1");
        Prefs.putString("user_cari_jenis", "1");
        Prefs.putString("user_cari_jumlah_murid", "1,0,0,0");
        Prefs.putString("user_cari_durasi", "60");
        Prefs.putString("user_cari_jenis_waktu", "2");
        // Seconds are always 00, in the same format as the booking time, e.g. "20-05-2030
        // 10:00:00".
        Prefs.putString("user_cari_waktu", new SimpleDateFormat("dd-MM-yyyy HH:mm:00", Locale.US).format(new Date()));
    }

    /** The device is at LAT/LNG and its Geocoder names that point ALAMAT. */
    static void place() {
        TestSupport.location(LAT, LNG);
        TestSupport.address(ALAMAT, LAT, LNG);
    }

    /** The signed-in user's session, device and id, as Login stores them. */
    static String[] login() {
        return new String[]{sesi(), deviceId(), user()};
    }

    /** Tops up the signed-in user's QuPay balance: a top-up, its confirmation, and the balance check approves it. */
    static void topUp(long nominal) throws IOException {
        ResponseTopupAdd add = QuPayTest.addTopup(String.valueOf(nominal));
        // Confirms the amount the top-up answer returned, not the nominal passed in.
        assertTrue(api().qupayKonfirmasi(sesi(), deviceId(), user(), String.valueOf(add.getJumlah()), "1", "Bank Uji",
                "Santri Uji", "01-01-2024", "", String.valueOf(add.getIdTopup())).execute().body().isResult());
        assertTrue(api().qupaySaldo(sesi(), deviceId(), user()).execute().body().isResult());
    }

    /**
     * A cash booking of the signed-in user made through the API the way the app makes it, then the
     * given number of status checks (each one a step of the teacher's side). Its id is stored as
     * the app stores it; returns the proposal it was made from (the proposal's id is the booking's).
     */
    static ResponseBookingCariUstad bookViaApi(int checks) throws IOException {
        searchPrefs();
        ResponseBookingCariUstad cari = api().bookingCariUstadz(sesi(), deviceId(), user(), String.valueOf(LAT), String.valueOf(LNG),
                ALAMAT, "", "1", "1", "1", "1,0,0,0", "60", "2", Prefs.getString("user_cari_waktu", null), null).execute().body();
        assertTrue(cari.getMsg(), cari.isResult());
        ResponseMulaiMengaji mulai = api().bookingMulaiMengaji(sesi(), deviceId(), user(), String.valueOf(LAT), String.valueOf(LNG),
                ALAMAT, "", "1", "1", "1", "1,0,0,0", "60", "2", Prefs.getString("user_cari_waktu", null),
                String.valueOf(cari.getIdCari()), "2").execute().body();
        assertTrue(mulai.getMsg(), mulai.isResult());
        // Each check advances the teacher's side one step, so 2 checks leave the booking at "4".
        for (int i = 0; i < checks; i++) {
            TestSupport.check();
        }
        // Stored under the key the app reads for the active booking.
        Prefs.putString("USER_ID_BOOKING_AKTIF", String.valueOf(mulai.getIdBooking()));
        return cari;
    }

    /** Clicks as a user does (the bindings' debouncing click listener takes one click per looper turn). */
    static void click(View view) {
        // Idling before the tap lets an earlier click's debounce reset. The assertion fails if the
        // view has no click listener.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.performClick());
    }

    /** The latest shown dialog that holds a view with this id, or null. */
    static Dialog dialogWith(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searches newest first and skips dialogs that have been dismissed.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** The first activity of this class the activity started, or null. */
    static Intent started(Activity activity, Class<?> target) {
        Intent intent;
        // Drains the recorded intents until one matches; intents before the match are consumed and
        // lost.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && target.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** Lets the answers still on their way arrive (each location fix sends its searches more than once). */
    static void settle() {
        // A fixed wait of about 400 ms of real time (20 × 20 ms), not tied to any condition.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
