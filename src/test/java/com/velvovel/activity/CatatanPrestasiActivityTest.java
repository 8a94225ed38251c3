package com.velvovel.activity;

import android.app.Dialog;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.TestSupport;
import com.velvovel.data.sources.remote.apiHelper.ApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CatatanPrestasiActivityTest {

    private static TableLayout open() {
        CatatanPrestasiActivity activity = Robolectric.setupActivity(CatatanPrestasiActivity.class);
        final Dialog pd = ShadowDialog.getLatestDialog();
        TestSupport.waitFor(() -> !pd.isShowing());
        return activity.findViewById(R.id.tablePrestasi);
    }

    /** A cash lesson from proposal to the student's closing, with the server playing the teacher. */
    private static void finishedLesson() throws IOException {
        ApiService api = QuranApp.mApiService;
        String sesi = Prefs.getString("user_tokenr", null);
        String device = Prefs.getString("user_device", null);
        String user = Prefs.getString("id_user", null);
        int cari = api.bookingCariUstadz(sesi, device, user, "-6.2000", "106.8166", "Jl. Contoh 1", "", "3", "1", "1",
                "1,0,0,0", "60", "1", "", "2").execute().body().getIdCari();
        String booking = String.valueOf(api.bookingMulaiMengaji(sesi, device, user, "-6.2000", "106.8166", "Jl. Contoh 1",
                "", "3", "1", "1", "1,0,0,0", "60", "1", "", String.valueOf(cari), "2").execute().body().getIdBooking());
        api.getStatusUser(user).execute();
        assertEquals("4", api.getStatusUser(user).execute().body().getBookingProses());
        assertTrue(api.santriStartBelajarRequest(sesi, device, user, booking).execute().body().isResult());
        assertEquals("5", api.getStatusUser(user).execute().body().getBookingProses());
        assertTrue(api.santriEndBelajarRequest(sesi, device, user, booking).execute().body().isResult());
    }

    @Test
    public void listsATableRowPerLessonRecord() throws IOException {
        TestSupport.signUpAndLogin();
        assertEquals("only the header", 1, open().getChildCount());

        finishedLesson();
        TableLayout table = open();
        assertEquals(2, table.getChildCount());
        TableRow row = (TableRow) table.getChildAt(1);
        assertEquals("Ahmad Fauzi", ((TextView) row.getChildAt(1)).getText().toString());
        assertEquals("Iqro' Jilid 3", ((TextView) row.getChildAt(2)).getText().toString());
    }
}
