package com.velvovel.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.TestSupport;
import com.velvovel.data.sources.remote.api.model.booking.cari_ustadz_terdekat.ResponseBookingCariUstad;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static com.velvovel.TestSupport.api;
import static com.velvovel.activity.BookingSetup.click;
import static com.velvovel.activity.BookingSetup.dialogWith;
import static com.velvovel.activity.BookingSetup.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JadwalkanMengajiAktifTest {

    private ResponseBookingCariUstad booked;

    @Before
    public void setUp() throws IOException {
        TestSupport.signUpAndLogin();
    }

    /** A booking the teacher has taken (and, with more checks, started), shown with the given status. */
    private JadwalkanMengajiAktif open(String status, int checks) throws IOException {
        booked = BookingSetup.bookViaApi(checks);
        return show(status);
    }

    private JadwalkanMengajiAktif show(String status) {
        Intent intent = new Intent(QuranApp.getAppContext(), JadwalkanMengajiAktif.class).putExtra("status", status);
        JadwalkanMengajiAktif a = Robolectric.buildActivity(JadwalkanMengajiAktif.class, intent).setup().get();
        TestSupport.waitFor(() -> a.mUstadz.getText().length() > 0);
        return a;
    }

    @Test
    public void takenBookingShowsItsDetailsAndCosts() throws IOException {
        JadwalkanMengajiAktif a = open("3", 1);

        assertEquals(booked.getDataCari().getUstadzNama(), a.mUstadz.getText().toString());
        assertEquals(BookingSetup.ALAMAT, a.mLokasi.getText().toString());
        assertEquals("Materi : Iqro' Jilid 1", a.tvMateri.getText().toString());
        assertTrue(a.tvTgl.getText().toString().startsWith("Tanggal : "));
        String total = booked.getDataCari().getTakeTotal();
        assertEquals("Rp. " + QuranApp.toRupiahFormat2(total), a.mBiaya.getText().toString());
        assertNotNull(dialogWith(R.id.tagFlash));

        click(a.mBiaya);
        Dialog biaya = dialogWith(R.id.tvTotalBiaya);
        assertEquals(total, ((TextView) biaya.findViewById(R.id.tvTotalBiaya)).getText().toString());
        assertEquals(booked.getDataCari().getTakeBiayajarak(), ((TextView) biaya.findViewById(R.id.tvBiayaTransportasi)).getText().toString());
    }

    @Test
    public void confirmingTheStartWaitsForTheTeacherToFinish() throws IOException {
        JadwalkanMengajiAktif a = open("4", 2);
        assertEquals("Konfirmasi mulai mengaji", a.mButton.getText().toString());

        click(a.mButton);
        TestSupport.waitFor(() -> !a.mButton.isEnabled());

        // The next 3 s poll sees the teacher finish.
        TestSupport.idleFor(3000);
        TestSupport.waitFor(() -> "Konfirmasi selesai mengaji".equals(a.mButton.getText().toString()));
        assertTrue(a.mButton.isEnabled());
    }

    @Test
    public void confirmingTheFinishAndRatingTheTeacherGoesHome() throws IOException {
        booked = BookingSetup.bookViaApi(0);
        String[] me = BookingSetup.login();
        String id = TestSupport.ended(Prefs.getString("USER_ID_BOOKING_AKTIF", null));
        JadwalkanMengajiAktif a = show("5");
        assertEquals("Konfirmasi selesai mengaji", a.mButton.getText().toString());

        click(a.mButton);
        TestSupport.waitFor(() -> dialogWith(R.id.rating) != null);
        Dialog rating = dialogWith(R.id.rating);
        ((RatingBar) rating.findViewById(R.id.rating)).setRating(4);
        ((EditText) rating.findViewById(R.id.etKomentar)).setText("Sabar dan jelas");
        click(rating.findViewById(R.id.tvOk));

        TestSupport.waitFor(() -> started(a, Home.class) != null);
        assertEquals("Terima kasih atas penilaian anda", ShadowToast.getTextOfLatestToast());
        assertFalse(api().reviewUstadz(me[0], me[1], me[2], booked.getDataCari().getTakeUstadz(), id, "5", "lagi")
                .execute().body().isResult());
    }

    @Test
    public void cancelWithAReasonGoesHome() throws IOException {
        JadwalkanMengajiAktif a = open("3", 1);

        click(a.mButton);
        Dialog alasan = dialogWith(R.id.tvCaancelMsg2);
        click(alasan.findViewById(R.id.tvCaancelMsg2));

        TestSupport.waitFor(() -> started(a, Home.class) != null);
        assertEquals("Booking dibatalkan", ShadowToast.getTextOfLatestToast());
        String[] me = BookingSetup.login();
        assertEquals(6, api().cekStatusNewBooking(me[0], me[1], me[2], Prefs.getString("USER_ID_BOOKING_AKTIF", null))
                .execute().body().getBookingStatus());
    }

    @Test
    public void callSmsAndWhatsAppUseTheTeachersPhone() throws IOException {
        JadwalkanMengajiAktif a = open("3", 1);
        String[] me = BookingSetup.login();
        String hp = api().bookingProsesDetail(me[0], me[1], me[2], Prefs.getString("USER_ID_BOOKING_AKTIF", null))
                .execute().body().getDataTake().getUstadzHp();
        assertFalse(hp.isEmpty());
        TestSupport.waitFor(() -> a.dataTake != null);

        click(a.findViewById(R.id.ivSms));
        Intent sms = shadowOf(a).getNextStartedActivity();
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals(hp, sms.getStringExtra("address"));

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(a.getPackageManager()).installPackage(whatsapp);
        click(a.findViewById(R.id.ivCall));
        assertEquals(Uri.parse("https://api.whatsapp.com/send?phone=" + hp), shadowOf(a).getNextStartedActivity().getData());

        // Once the call permission is granted, the teacher is dialled.
        a.onRequestPermissionsResult(1, new String[]{android.Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:" + hp), dial.getData());
    }
}
