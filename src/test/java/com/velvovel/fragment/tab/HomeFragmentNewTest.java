/*
 * Drives Home's new booking tab for a signed-in user who has location granted. start() builds Home
 * with a given intent and waits until the jilid spinner has an adapter, which shows the materials
 * call has returned. The tests cover the material list, the student-count dialogs, a materials
 * server error, and the date picker followed by the time picker. They also cover the search prefs
 * written when the location row opens JadwalkanMengaji, the permission path of that row, and the
 * rengaji card carried in the intent. counts() joins the LD, LA, PD and PA labels in that order.
 */
package com.velvovel.fragment.tab;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.R;
import com.velvovel.TestSupport;
import com.velvovel.activity.Home;
import com.velvovel.activity.JadwalkanMengaji;
import com.velvovel.activity.JadwalkanMengajiAktif;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentNewTest {

    private Home home;

    @Before
    public void signIn() throws Exception {
        TestSupport.signUpAndLogin();
        // Location is granted up front so the location row goes straight on; one test denies it
        // again before starting Home.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private Home start(Intent intent) {
        home = Robolectric.buildActivity(Home.class, intent).setup().get();
        // Both checks are needed: the spinner is null until the tab is laid out, and it has no
        // adapter until the materials arrive.
        TestSupport.waitFor(() -> home.findViewById(R.id.sp_pilih_jilid) != null
                && ((Spinner) home.findViewById(R.id.sp_pilih_jilid)).getAdapter() != null);
        return home;
    }

    private <T extends View> T view(int id) {
        return home.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private String counts() {
        return text(R.id.tvJumlahMuridLD) + "," + text(R.id.tvJumlahMuridLA) + ","
                + text(R.id.tvJumlahMuridPD) + "," + text(R.id.tvJumlahMuridPA);
    }

    /** Taps a view; the tap's follow-ups (dialog buttons, ButterKnife's click debounce) run on the main looper. */
    private void tap(View v) {
        v.performClick();
        TestSupport.idleFor(0);
    }

    private Intent started() {
        ShadowActivity shadow = shadowOf(home);
        // getNextStartedActivity removes the intent it returns, so each call sees only the next
        // start.
        return shadow.getNextStartedActivity();
    }

    @Test
    public void materialsComeFromTheServerCallAndTheLocalList() {
        start(new Intent());
        Spinner jilid = view(R.id.sp_pilih_jilid);
        // Eight entries in total come from the server call and the local list together, and the
        // first, Iqro' Jilid 1, is selected.
        assertEquals(8, jilid.getAdapter().getCount());
        TextView label = jilid.getSelectedView().findViewById(R.id.tvSpinnerLabel);
        assertEquals("Iqro' Jilid 1", label.getText().toString());
    }

    @Test
    public void studentDialogsSetTheCounts() {
        start(new Intent());
        // The default is a single student in the first category, LD.
        assertEquals("1,0,0,0", counts());

        // Private: one student, the category picked in a dialog.
        tap(view(R.id.llLD));
        AlertDialog privat = ShadowAlertDialog.getLatestAlertDialog();
        // Picking PA in the private dialog moves the single student there and swaps which category
        // row is visible.
        tap(privat.findViewById(R.id.llPrivatePA));
        assertEquals("0,0,0,1", counts());
        assertEquals(View.GONE, view(R.id.llLD).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.llPA).getVisibility());

        // Group: a count per category.
        ((Spinner) view(R.id.sp_jumlah_murid)).setSelection(1);
        TestSupport.idleFor(0);
        AlertDialog group = ShadowAlertDialog.getLatestAlertDialog();
        ((Spinner) group.findViewById(R.id.spILD)).setSelection(2);
        ((Spinner) group.findViewById(R.id.spIPA)).setSelection(3);
        // Spinner positions equal the counts: position 2 on LD and 3 on PA give 2,0,0,3, and LA,
        // at zero, is hidden.
        tap(group.getButton(DialogInterface.BUTTON_POSITIVE));
        TestSupport.idleFor(0);
        assertEquals("2,0,0,3", counts());
        assertEquals(View.VISIBLE, view(R.id.llLD).getVisibility());
        assertEquals(View.GONE, view(R.id.llLA).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.llPA).getVisibility());

        // Several students of one category stay a group.
        ((Spinner) view(R.id.sp_jumlah_murid)).setSelection(0);
        TestSupport.idleFor(0);
        ((Spinner) view(R.id.sp_jumlah_murid)).setSelection(1);
        TestSupport.idleFor(0);
        group = ShadowAlertDialog.getLatestAlertDialog();
        ((Spinner) group.findViewById(R.id.spIPD)).setSelection(3);
        tap(group.getButton(DialogInterface.BUTTON_POSITIVE));
        TestSupport.idleFor(0);
        assertEquals("0,0,3,0", counts());
        assertEquals(1, ((Spinner) view(R.id.sp_jumlah_murid)).getSelectedItemPosition());
    }

    @Test
    public void aServerErrorOnTheMaterialsShowsItsMessage() throws Exception {
        // The forced error applies only inside the try, while Home makes its materials call.
        try (AutoCloseable down = TestSupport.serverError("referensi/materi_pelajaran")) {
            home = Robolectric.buildActivity(Home.class, new Intent()).setup().get();
            TestSupport.waitFor(() -> "Internal Server Error".equals(ShadowToast.getTextOfLatestToast()));
        }
        // After the error the spinner is left with no adapter.
        assertNull(((Spinner) view(R.id.sp_pilih_jilid)).getAdapter());
    }

    @Test
    public void timeIsNowOrPickedDateThenTime() {
        start(new Intent());
        // "Now" is the first choice: today's date and the current time.
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        assertEquals(today, text(R.id.tvDate));
        // The time is matched by pattern only, because the clock moves during the test.
        assertTrue(text(R.id.tvTime).matches("\\d\\d:\\d\\d"));

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        ((Spinner) view(R.id.spWaktu)).setSelection(1);
        TestSupport.idleFor(0);
        Dialog latest = ShadowDialog.getLatestDialog();
        DatePickerDialog date = (DatePickerDialog) latest;
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        // Confirming the date opens the time picker read next.
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(tomorrow.getTime()), text(R.id.tvDate));

        // The date opens the time picker.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 7 and 5 check that hours and minutes are zero-padded, giving 07:05.
        time.updateTime(7, 5);
        tap(time.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("07:05", text(R.id.tvTime));
    }

    @Test
    public void locationRowStoresTheSearchAndOpensJadwalkanMengaji() {
        start(new Intent());
        ((SeekBar) view(R.id.sbDurasi)).setProgress(23);
        assertEquals("25", text(R.id.tvDurasi));
        assertEquals(home.getString(R.string.pick_location), text(R.id.tvLokasi));

        tap(view(R.id.llLokasi));
        assertEquals(JadwalkanMengaji.class.getName(), started().getComponent().getClassName());
        // With the defaults, every search field is stored as a string pref: material 1, jenis 1,
        // the joined counts, duration 25, and jenis_waktu 2 while the time is still on its first
        // choice.
        assertEquals("1", Prefs.getString("user_cari_materi", null));
        assertEquals("1", Prefs.getString("user_cari_jenis", null));
        assertEquals("1,0,0,0", Prefs.getString("user_cari_jumlah_murid", null));
        assertEquals("25", Prefs.getString("user_cari_durasi", null));
        assertEquals("2", Prefs.getString("user_cari_jenis_waktu", null));
        // The waktu pref joins the shown date and time and appends seconds as :00.
        assertEquals(text(R.id.tvDate) + " " + text(R.id.tvTime) + ":00", Prefs.getString("user_cari_waktu", null));

        // A search waiting for a teacher opens it again; an active lesson opens its schedule.
        Prefs.putString("user_cari_status", "1");
        tap(view(R.id.llLokasi));
        assertEquals("Maaf, sedang menunggu konfirmasi ustadz", ShadowToast.getTextOfLatestToast());
        assertEquals(JadwalkanMengaji.class.getName(), started().getComponent().getClassName());
        Prefs.putString("mulai_mengaji_aktif", "1");
        tap(view(R.id.llLokasi));
        assertEquals(JadwalkanMengajiAktif.class.getName(), started().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void locationRowGoesOnOnceThePermissionIsGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        start(new Intent());
        tap(view(R.id.llLokasi));
        // The request appears as a started intent carrying the permission request action, and no
        // JadwalkanMengaji start comes before the answer.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The result is fed back with the request's own code, so Home matches it to the location
        // tap that is still pending.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Once granted, the pending tap goes on to JadwalkanMengaji without another tap.
        assertEquals(JadwalkanMengaji.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void repeatLessonCardForwardsItsBookingOrIsCancelled() {
        // rengaji, idU and idBooking in Home's intent show the card, and the location row passes
        // them on to JadwalkanMengaji unchanged.
        Intent rengaji = new Intent(RuntimeEnvironment.getApplication(), Home.class)
                .putExtra("rengaji", "1").putExtra("idU", "101").putExtra("idBooking", "55");
        start(rengaji);
        assertEquals(View.VISIBLE, view(R.id.cvRengaji).getVisibility());

        tap(view(R.id.llLokasi));
        Intent next = started();
        assertEquals(JadwalkanMengaji.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("rengaji"));
        assertEquals("101", next.getStringExtra("idU"));
        assertEquals("55", next.getStringExtra("idBooking"));

        // Turning the switch off hides the card and restarts Home without the rengaji extra, so
        // the repeat booking is dropped.
        tap(view(R.id.swRengaji));
        assertEquals(View.GONE, view(R.id.cvRengaji).getVisibility());
        Intent restart = started();
        assertEquals(Home.class.getName(), restart.getComponent().getClassName());
        assertNull(restart.getStringExtra("rengaji"));
        assertTrue(home.isFinishing());
    }
}
