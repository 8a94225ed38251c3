package com.velvovel;

import android.app.Application;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.data.sources.remote.api.model.booking.cari_ustadz_terdekat.ResponseBookingCariUstad;
import com.velvovel.data.sources.remote.api.model.booking.mulai_mengaji.ResponseMulaiMengaji;
import com.velvovel.data.sources.remote.api.model.user.ResponseDaftar;
import com.velvovel.data.sources.remote.api.model.user.login.Data;
import com.velvovel.data.sources.remote.api.model.user.login.ResponseLogin;
import com.velvovel.data.sources.remote.apiHelper.ApiService;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the device and the server side give the app in tests: the backend replacement reached
 * through the proxy settings, a device id, a location, an activated, signed-in user, and that
 * user's bookings made through the API and moved on by the server's teacher rule.
 */
public final class TestSupport {

    public static final String DEVICE_ID = "test-device-1";
    public static final String PASSWORD = "rahasia123";
    private static BackendServer server;
    private static Application serverApp;
    /**
     * Seeded from the clock so that separate runs start from different phone numbers; each call to
     * newPhone takes the next one.
     */
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1000000));

    private TestSupport() {
    }

    /** For each test a fresh backend replacement and no address; points http at it and sets the device id. */
    public static void device() {
        synchronized (TestSupport.class) {
            // A new server is started only when Robolectric made a new Application, i.e. for a new
            // test. Repeated calls within one test, such as the one inside signUpAndLogin, keep
            // the server and its accounts.
            if (serverApp != RuntimeEnvironment.getApplication()) {
                if (server != null) {
                    server.stop();
                }
                // Port 0 lets the system pick a free port.
                server = BackendServer.start(0);
                serverApp = RuntimeEnvironment.getApplication();
                // Cleared together with the server, so no address carries over from an earlier
                // test.
                GeocoderShadow.addresses.clear();
            }
            // Set on every call. Plain HTTP goes to the server's port and HTTPS to its tunnel
            // port, both through the JVM's proxy properties.
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", String.valueOf(server.getTunnelPort()));
        }
        // The app reads ANDROID_ID as its device id, so it matches the DEVICE_ID that logins send.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, DEVICE_ID);
    }

    /** A location that the fused-location stand-in and the map get from LocationManager (Jakarta). */
    public static Location location(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        // Location permissions are granted first, so the app's location calls are not refused.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        return location;
    }

    /** The address that every Geocoder of the app answers. */
    public static Address address(String line, double lat, double lng) {
        Address address = new Address(new Locale("in", "ID"));
        address.setAddressLine(0, line);
        address.setLatitude(lat);
        address.setLongitude(lng);
        address.setCountryCode("ID");
        // Cleared first, so every Geocoder answers exactly this one address.
        GeocoderShadow.addresses.clear();
        GeocoderShadow.addresses.add(address);
        return address;
    }

    /** A new phone number, so each test has its own account on the shared server. */
    public static String newPhone() {
        // Eight digits after "0812"; e.g. a counter of 1234567 gives "081201234567".
        return "0812" + String.format("%08d", PHONES.incrementAndGet() % 100000000);
    }

    /** Signs up, activates and signs in a new user through the API, and stores the prefs Login stores. */
    public static Data signUpAndLogin() throws IOException {
        // Makes sure the calls below go to this test's server.
        device();
        String phone = newPhone();
        ResponseDaftar daftar = QuranApp.mApiService.registerRequest("Santri Uji", phone, phone + "@mail.test",
                PASSWORD, "1").execute().body();
        assertTrue(daftar.getMsg(), daftar.isResult());
        // Activation uses the token returned by sign-up.
        assertTrue(QuranApp.mApiService.activationRequest(phone, daftar.getToken()).execute().body().isResult());
        ResponseLogin login = QuranApp.mApiService.loginRequest(phone, PASSWORD, DEVICE_ID).execute().body();
        assertTrue(login.getMsg(), login.isResult());
        Data data = login.getData();
        // These are the keys Login writes; sesi(), deviceId() and user() read them back.
        Prefs.putString("user_device", DEVICE_ID);
        Prefs.putString("user_tokenr", login.getToken());
        Prefs.putString("id_user", data.getIdUser());
        Prefs.putString("user_nama", data.getUserNama());
        Prefs.putString("user_email", data.getUserEmail());
        Prefs.putString("user_phone", data.getUserHp());
        Prefs.putString("user_gender", data.getUserGender());
        Prefs.putBoolean("is_login", true);
        return data;
    }

    /** A cash booking of the signed-in user (search, then start) as JadwalkanMengaji sends it: Iqro' jilid 1, two adult men, 60 minutes, Jakarta; returns its id. */
    public static String book() throws IOException {
        String lat = "-6.2", lng = "106.8", alamat = "Jl. Uji No. 1, Jakarta", note = "catatan uji";
        ResponseBookingCariUstad cari = api().bookingCariUstadz(sesi(), deviceId(), user(), lat, lng, alamat, note,
                "1", "1", "1", "2,0,0,0", "60", "2", "20-05-2030 10:00:00", "2").execute().body();
        assertTrue(cari.getMsg(), cari.isResult());
        // Sends the same arguments as the search, plus the search's id.
        ResponseMulaiMengaji mulai = api().bookingMulaiMengaji(sesi(), deviceId(), user(), lat, lng, alamat, note,
                "1", "1", "1", "2,0,0,0", "60", "2", "20-05-2030 10:00:00",
                String.valueOf(cari.getIdCari()), "2").execute().body();
        assertTrue(mulai.getMsg(), mulai.isResult());
        return String.valueOf(mulai.getIdBooking());
    }

    /** booking_proses after one user/cek_booking (the server's teacher moves on at each check). */
    public static String check() throws IOException {
        // Reading the status also advances the server's teacher side by one step, so each call
        // changes the booking.
        return api().getStatusUser(user()).execute().body().getBookingProses();
    }

    /** The booking, which the teacher takes and starts ("4"); it waits for the student to confirm the start. */
    public static String started(String id) throws IOException {
        // Assumes a fresh booking: the first check reports it taken ("3"), the next started ("4").
        assertEquals("3", check());
        assertEquals("4", check());
        return id;
    }

    /** The booking, taken, started, its start confirmed and finished by the teacher ("5"); it waits for the student to confirm the end. */
    public static String ended(String id) throws IOException {
        started(id);
        // The student's start confirmation, the same call ProsesDetailActivity makes. It must come
        // before the teacher's side can finish the booking ("5").
        assertTrue(api().santriStartBelajarRequest(sesi(), deviceId(), user(), id).execute().body().isResult());
        assertEquals("5", check());
        return id;
    }

    /** The booking, finished and its end confirmed by the student. */
    public static String finished(String id) throws IOException {
        ended(id);
        assertTrue(api().santriEndBelajarRequest(sesi(), deviceId(), user(), id).execute().body().isResult());
        return id;
    }

    /** A booking the student cancelled before a teacher took it. */
    public static String cancelled() throws IOException {
        String id = book();
        assertTrue(api().cancelBookingRequest(sesi(), deviceId(), user(), "berhalangan", id).execute().body().isResult());
        return id;
    }

    public static ApiService api() {
        return QuranApp.mApiService;
    }

    public static String sesi() {
        return Prefs.getString("user_tokenr", null);
    }

    public static String deviceId() {
        return Prefs.getString("user_device", null);
    }

    public static String user() {
        return Prefs.getString("id_user", null);
    }

    /** Until it is closed, the server answers each API call whose path starts with apiPath ("" for all) with HTTP 500 and no body. */
    public static AutoCloseable serverError(String apiPath) {
        server.failWith(apiPath);
        // Closing removes the failure rule; use it in try-with-resources so later calls succeed
        // again.
        return () -> server.failWith(null);
    }

    /** Runs the main looper until the condition holds (Retrofit answers arrive there), or fails after 10 s. */
    public static void waitFor(Callable<Boolean> condition) {
        // A deadline in wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 10000;
        try {
            // The condition is checked before any idling, so one that already holds returns
            // without running the looper.
            while (!condition.call()) {
                assertTrue("condition not met in time", System.currentTimeMillis() < end);
                shadowOf(Looper.getMainLooper()).idle();
                // Gives the HTTP threads real time to post their answers to the main looper.
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper's clock run on, for postDelayed work such as timers and polls. */
    public static void idleFor(long millis) {
        // Moves the simulated clock forward and runs delayed tasks that fall due; no real time
        // passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
