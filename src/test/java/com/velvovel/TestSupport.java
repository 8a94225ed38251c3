package com.velvovel;

import android.app.Application;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.pixplicity.easyprefs.library.Prefs;
import com.velvovel.data.sources.remote.api.model.user.ResponseDaftar;
import com.velvovel.data.sources.remote.api.model.user.login.Data;
import com.velvovel.data.sources.remote.api.model.user.login.ResponseLogin;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the device and the server side give the app in tests: the backend replacement reached
 * through the proxy settings, a device id, a location, and an activated, signed-in user.
 */
public final class TestSupport {

    public static final String DEVICE_ID = "test-device-1";
    public static final String PASSWORD = "rahasia123";
    private static BackendServer server;
    private static Application serverApp;
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1000000));

    private TestSupport() {
    }

    /** For each test a fresh backend replacement and no address; points http at it and sets the device id. */
    public static void device() {
        synchronized (TestSupport.class) {
            if (serverApp != RuntimeEnvironment.getApplication()) {
                if (server != null) {
                    server.stop();
                }
                server = BackendServer.start(0);
                serverApp = RuntimeEnvironment.getApplication();
                GeocoderShadow.addresses.clear();
            }
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        }
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, DEVICE_ID);
    }

    /** A location that the fused-location stand-in and the map get from LocationManager (Jakarta). */
    public static Location location(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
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
        GeocoderShadow.addresses.clear();
        GeocoderShadow.addresses.add(address);
        return address;
    }

    /** A new phone number, so each test has its own account on the shared server. */
    public static String newPhone() {
        return "0812" + String.format("%08d", PHONES.incrementAndGet() % 100000000);
    }

    /** Signs up, activates and signs in a new user through the API, and stores the prefs Login stores. */
    public static Data signUpAndLogin() throws IOException {
        device();
        String phone = newPhone();
        ResponseDaftar daftar = QuranApp.mApiService.registerRequest("Santri Uji", phone, phone + "@mail.test",
                PASSWORD, "1").execute().body();
        assertTrue(daftar.getMsg(), daftar.isResult());
        assertTrue(QuranApp.mApiService.activationRequest(phone, daftar.getToken()).execute().body().isResult());
        ResponseLogin login = QuranApp.mApiService.loginRequest(phone, PASSWORD, DEVICE_ID).execute().body();
        assertTrue(login.getMsg(), login.isResult());
        Data data = login.getData();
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

    /** Runs the main looper until the condition holds (Retrofit answers arrive there), or fails after 10 s. */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                assertTrue("condition not met in time", System.currentTimeMillis() < end);
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper's clock run on, for postDelayed work such as timers and polls. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
