package com.velvovel.fragment.tab;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.TestSupport;
import com.velvovel.data.sources.remote.api.model.booking.cari_ustadz_terdekat.ResponseBookingCariUstad;
import com.velvovel.data.sources.remote.api.model.booking.mulai_mengaji.ResponseMulaiMengaji;
import com.velvovel.data.sources.remote.apiHelper.ApiService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Real bookings of the signed-in user (TestSupport.signUpAndLogin), made through the backend's
 * API with the fields JadwalkanMengaji sends, and moved on by the server's teacher rule; and a
 * plain activity that hosts a list fragment.
 */
public final class HistoryBookings {

    private HistoryBookings() {
    }

    private static ApiService api() {
        return QuranApp.mApiService;
    }

    private static String sesi() {
        return Prefs.getString("user_tokenr", null);
    }

    private static String device() {
        return Prefs.getString("user_device", null);
    }

    private static String user() {
        return Prefs.getString("id_user", null);
    }

    /** A cash booking (search, then start) for two adult men, 60 minutes, Jakarta; returns its id. */
    public static String book() throws IOException {
        String lat = "-6.2", lng = "106.8", alamat = "Jl. Uji No. 1, Jakarta", note = "catatan uji";
        ResponseBookingCariUstad cari = api().bookingCariUstadz(sesi(), device(), user(), lat, lng, alamat, note,
                "1", "1", "1", "2,0,0,0", "60", "2", "20-05-2030 10:00:00", "2").execute().body();
        assertTrue(cari.getMsg(), cari.isResult());
        ResponseMulaiMengaji mulai = api().bookingMulaiMengaji(sesi(), device(), user(), lat, lng, alamat, note,
                "1", "1", "1", "2,0,0,0", "60", "2", "20-05-2030 10:00:00",
                String.valueOf(cari.getIdCari()), "2").execute().body();
        assertTrue(mulai.getMsg(), mulai.isResult());
        return String.valueOf(mulai.getIdBooking());
    }

    /** booking_proses after one user/cek_booking (the server's teacher moves on at each check). */
    public static String check() throws IOException {
        return api().getStatusUser(user()).execute().body().getBookingProses();
    }

    /** A booking the teacher has started ("4"), waiting for the student to confirm the start. */
    public static String started() throws IOException {
        String id = book();
        assertEquals("3", check());
        assertEquals("4", check());
        return id;
    }

    /** A booking the teacher has finished ("5"), waiting for the student to confirm the end. */
    public static String ended() throws IOException {
        String id = started();
        assertTrue(api().santriStartBelajarRequest(sesi(), device(), user(), id).execute().body().isResult());
        assertEquals("5", check());
        return id;
    }

    /** A finished booking whose end the student confirmed. */
    public static String finished() throws IOException {
        String id = ended();
        assertTrue(api().santriEndBelajarRequest(sesi(), device(), user(), id).execute().body().isResult());
        return id;
    }

    /** A booking the student cancelled before a teacher took it. */
    public static String cancelled() throws IOException {
        String id = book();
        assertTrue(api().cancelBookingRequest(sesi(), device(), user(), "berhalangan", id).execute().body().isResult());
        return id;
    }

    /** Shows the fragment in a plain AppTheme activity, as a host would. */
    public static AppCompatActivity host(Fragment fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The row of the list whose tv_id_booking shows the id, once the list holds count rows. */
    public static View row(final RecyclerView list, int count, String idBooking) {
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        for (int i = 0; i < count; i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView id = holder.itemView.findViewById(R.id.tv_id_booking);
            if (idBooking.equals(id.getText().toString())) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row for booking " + idBooking);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
