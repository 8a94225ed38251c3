package com.velvovel;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.data.sources.remote.api.model.booking.cari_ustadz_terdekat.ResponseBookingCariUstad;
import com.velvovel.data.sources.remote.api.model.booking.mulai_mengaji.ResponseMulaiMengaji;

import java.io.IOException;

import static org.junit.Assert.assertTrue;

/** Test support of the Home area: a booking of the signed-in user, made through the API as JadwalkanMengaji makes it. */
public final class HomeSupport {

    private HomeSupport() {
    }

    /** Asks for the nearest teacher and books the proposal (cash); the booking starts at booking_proses 1. */
    public static String bookTeacher() throws IOException {
        String sesi = Prefs.getString("user_tokenr", null);
        String device = Prefs.getString("user_device", null);
        String idUser = Prefs.getString("id_user", null);
        ResponseBookingCariUstad cari = QuranApp.mApiService.bookingCariUstadz(sesi, device, idUser, "-6.2000", "106.8166",
                "Jl. Thamrin 1, Jakarta", "", "1", "1", "1", "1,0,0,0", "60", "2", "01-01-2030 08:00:00", "2").execute().body();
        assertTrue(cari.getMsg(), cari.isResult());
        ResponseMulaiMengaji mulai = QuranApp.mApiService.bookingMulaiMengaji(sesi, device, idUser, "-6.2000", "106.8166",
                "Jl. Thamrin 1, Jakarta", "", "1", "1", "1", "1,0,0,0", "60", "2", "01-01-2030 08:00:00",
                String.valueOf(cari.getIdCari()), "2").execute().body();
        assertTrue(mulai.getMsg(), mulai.isResult());
        return String.valueOf(mulai.getIdBooking());
    }
}
