// Replacement for the app's server, for runs and tests on this machine: the in-memory state (users,
// sessions, bookings, top-ups, lesson records), the seed data read from seed.json on the classpath,
// and the helpers the endpoint classes share. Records are maps keyed by the API's own JSON keys, all
// values strings, so an answer is a pick of a record's keys.
package stubs.backend;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

class Store {

    /** The shape of seed.json. */
    static class Seed {
        Tarif tarif;
        List<Map<String, String>> ustadz, materi, bank, promo;
    }

    static class Tarif {
        long per_km, per_menit;
        double radius_km;
    }

    static class User {
        final Map<String, String> data = new LinkedHashMap<>(); // the keys login answers under "data"
        String password, kode, socmed, tglLahir;
        long saldo;

        String id() {
            return data.get("id_user");
        }
    }

    final Seed seed;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String[]> sessions = new LinkedHashMap<>(); // token -> {id_user, device}
    final Map<String, Map<String, String>> bookings = new LinkedHashMap<>(); // status "0" = a proposal
    final Map<String, Map<String, String>> topups = new LinkedHashMap<>();
    final List<Map<String, String>> lessons = new ArrayList<>();
    final Random random = new SecureRandom();

    Store() {
        seed = new Gson().fromJson(new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8), Seed.class);
    }

    // ---- answers

    static Map<String, Object> ok(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", true);
        m.put("msg", msg);
        return m;
    }

    static Map<String, Object> fail(String msg) {
        Map<String, Object> m = ok(msg);
        m.put("result", false);
        return m;
    }

    static final String BAD_SESSION = "Sesi tidak valid, silakan login ulang";

    /** The signed-in user: f_sesi must be a session of f_idUser (when withUser) and of f_device when sent. */
    User auth(BackendServer.Req r, boolean withUser) {
        String[] s = r.f("f_sesi") == null ? null : sessions.get(r.f("f_sesi"));
        if (s == null || (withUser && !s[0].equals(r.f("f_idUser"))) || (r.f("f_device") != null && !r.f("f_device").equals(s[1]))) {
            return null;
        }
        return users.get(s[0]);
    }

    String session(User u, String device) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, new String[]{u.id(), device});
        return token;
    }

    /** Six digits, the activation code and the new password of user/lost_password. */
    String digits() {
        return String.valueOf(100000 + random.nextInt(900000));
    }

    User userByHp(String hp) {
        for (User u : users.values()) {
            if (u.data.get("user_hp").equals(hp)) {
                return u;
            }
        }
        return null;
    }

    // ---- seed lookups

    static Map<String, String> byKey(List<Map<String, String>> list, String key, String value) {
        for (Map<String, String> m : list) {
            if (m.get(key).equalsIgnoreCase(String.valueOf(value))) {
                return m;
            }
        }
        return null;
    }

    /** A teacher is busy while one of his bookings is taken or running (booking_status 3 or 4). */
    boolean busy(String ustadzId) {
        for (Map<String, String> b : bookings.values()) {
            if (ustadzId.equals(b.get("take_ustadz")) && ("3".equals(b.get("booking_status")) || "4".equals(b.get("booking_status")))) {
                return true;
            }
        }
        return false;
    }

    static double km(double lat1, double lng1, String lat2, String lng2) {
        double la = Math.toRadians(Double.parseDouble(lat2) - lat1), lo = Math.toRadians(Double.parseDouble(lng2) - lng1);
        double a = Math.pow(Math.sin(la / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(Double.parseDouble(lat2))) * Math.pow(Math.sin(lo / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- bookings

    /** The user's booking still under way: waiting, taken, running, or finished but not yet confirmed. */
    Map<String, String> activeBooking(String userId) {
        for (Map<String, String> b : bookings.values()) {
            if (userId.equals(b.get("booking_user")) && b.get("booking_status").matches("[1345]") && !"1".equals(b.get("finish_confirm"))) {
                return b;
            }
        }
        return null;
    }

    /** A booking or proposal of this user, or null. */
    Map<String, String> own(User u, String id) {
        Map<String, String> b = id == null ? null : bookings.get(id);
        return b != null && u.id().equals(b.get("booking_user")) ? b : null;
    }

    /** The keys of a record that start with one of the prefixes, e.g. pick(b, "take_", "ustadz_"). */
    static Map<String, String> pick(Map<String, String> record, String... prefixes) {
        Map<String, String> m = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : record.entrySet()) {
            for (String p : prefixes) {
                if (e.getKey().startsWith(p)) {
                    m.put(e.getKey(), e.getValue());
                }
            }
        }
        return m;
    }

    /** One page (20 rows, f_page from 1) of the records holding f_search in any value, newest first. */
    static List<Map<String, String>> page(List<Map<String, String>> rows, BackendServer.Req r) {
        List<Map<String, String>> found = new ArrayList<>();
        String search = r.f("f_search") == null ? "" : r.f("f_search").toLowerCase();
        for (Map<String, String> row : rows) {
            if (row.values().toString().toLowerCase().contains(search)) {
                found.add(row);
            }
        }
        Collections.reverse(found);
        int from = (int) Math.max(0, (num(r.f("f_page"), 1) - 1) * 20);
        return found.subList(Math.min(from, found.size()), Math.min(from + 20, found.size()));
    }

    // ---- values

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static long num(String s, long otherwise) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String rupiah(long amount) {
        return String.format(Locale.US, "%,d", amount).replace(',', '.');
    }
}
