// Replacement for the app's server, for runs and tests on this machine: the account endpoints
// (user/...): sign-up with an activation code, activation, login and sessions, social sign-up and
// login, lost and changed password, account update (multipart) and the push token.
package stubs.backend;

import java.util.Map;

import static stubs.backend.Store.BAD_SESSION;
import static stubs.backend.Store.blank;
import static stubs.backend.Store.fail;
import static stubs.backend.Store.ok;

class AccountApi {

    static void register(Map<String, BackendServer.Route> routes, Store s) {
        // Stores a new, not yet activated user; the activation code goes back as "token".
        routes.put("user/daftar", r -> {
            Map<String, Object> bad = checkNew(s, r);
            if (bad != null) {
                return bad;
            }
            if (r.f("f_password") == null || r.f("f_password").length() < 6) {
                return fail("Password minimal 6 karakter");
            }
            Store.User u = newUser(s, r);
            u.password = r.f("f_password");
            u.kode = s.digits();
            Map<String, Object> m = ok("Pendaftaran berhasil, kode aktivasi dikirim ke " + r.f("f_hp"));
            m.put("token", u.kode);
            return m;
        });

        routes.put("user/request_kode", r -> {
            Store.User u = s.userByHp(r.f("f_hp"));
            if (u == null) {
                return fail("Nomor HP belum terdaftar");
            }
            if ("1".equals(u.data.get("is_aktif"))) {
                return fail("Akun sudah aktif, silakan login");
            }
            u.kode = s.digits();
            Map<String, Object> m = ok("Kode aktivasi baru dikirim ke " + r.f("f_hp"));
            m.put("token", u.kode);
            return m;
        });

        routes.put("user/aktivasi", r -> {
            Store.User u = s.userByHp(r.f("f_hp"));
            if (u == null) {
                return fail("Nomor HP belum terdaftar");
            }
            if ("1".equals(u.data.get("is_aktif"))) {
                return fail("Akun sudah aktif, silakan login");
            }
            if (!u.kode.equals(r.f("f_kode"))) {
                return fail("Kode aktivasi salah");
            }
            activate(u);
            return ok("Aktivasi berhasil, silakan login");
        });

        routes.put("user/login", r -> {
            Store.User u = s.userByHp(r.f("f_hp"));
            if (u == null || u.password == null || !u.password.equals(r.f("f_password"))) {
                return fail("Nomor HP atau password salah");
            }
            return login(s, u, r.f("f_device"));
        });

        // The new password is shown in msg: there is no SMS here.
        routes.put("user/lost_password", r -> {
            Store.User u = s.userByHp(r.f("f_hp"));
            if (u == null) {
                return fail("Nomor HP belum terdaftar");
            }
            u.password = s.digits();
            return ok("Password baru anda: " + u.password + ". Silakan login lalu ganti password.");
        });

        routes.put("user/ganti_password", r -> {
            Store.User u = s.auth(r, true);
            if (u == null) {
                return fail(BAD_SESSION);
            }
            if (u.password == null || !u.password.equals(r.f("f_password"))) {
                return fail("Password lama salah");
            }
            if (r.f("f_password_baru") == null || r.f("f_password_baru").length() < 6) {
                return fail("Password baru minimal 6 karakter");
            }
            u.password = r.f("f_password_baru");
            return ok("Password berhasil diganti");
        });

        // Multipart: text parts are the form values; any file part becomes the new avatar.
        routes.put("user/update_akun", r -> {
            Store.User u = s.auth(r, true);
            if (u == null) {
                return fail(BAD_SESSION);
            }
            if (blank(r.f("f_nama"))) {
                return fail("Nama wajib diisi");
            }
            u.data.put("user_nama", r.f("f_nama"));
            u.data.put("user_email", r.f("f_email") == null ? "" : r.f("f_email"));
            if (r.f("f_gender") != null) {
                u.data.put("user_gender", r.f("f_gender"));
            }
            u.tglLahir = r.f("f_tglLahir");
            for (String file : r.files.values()) {
                u.data.put("user_avatar", "avatar_" + u.id() + "_" + file.replaceAll("[^A-Za-z0-9._-]", "_"));
            }
            Map<String, Object> m = ok("Akun berhasil diperbarui");
            m.put("user_avatar", u.data.get("user_avatar"));
            return m;
        });

        routes.put("user/fcm", r -> {
            Store.User u = s.auth(r, true);
            if (u == null) {
                return fail(BAD_SESSION);
            }
            if (blank(r.f("f_fcm"))) {
                return fail("Token notifikasi kosong");
            }
            u.data.put("user_gcm", r.f("f_fcm"));
            return ok("Token notifikasi tersimpan");
        });

        // The social account vouches for the user, so the account is active at once (no password).
        routes.put("user/daftar_socmed", r -> {
            if (blank(r.f("f_tipe")) || blank(r.f("f_idsocmed"))) {
                return fail("Data akun sosial media tidak lengkap");
            }
            if (bySocmed(s, r) != null) {
                return fail("Akun sosial media sudah terdaftar");
            }
            Map<String, Object> bad = checkNew(s, r);
            if (bad != null) {
                return bad;
            }
            Store.User u = newUser(s, r);
            u.socmed = r.f("f_tipe") + ":" + r.f("f_idsocmed");
            activate(u);
            return ok("Pendaftaran berhasil");
        });

        routes.put("user/login_socmed", r -> {
            Store.User u = bySocmed(s, r);
            if (u == null) {
                return fail("Akun sosial media belum terdaftar");
            }
            return login(s, u, r.f("f_device"));
        });
    }

    private static Map<String, Object> checkNew(Store s, BackendServer.Req r) {
        if (blank(r.f("f_nama")) || r.f("f_hp") == null || !r.f("f_hp").matches("[+]?[0-9]{10,13}")) {
            return fail("Nama dan nomor HP (10-13 angka) wajib diisi");
        }
        return s.userByHp(r.f("f_hp")) != null ? fail("Nomor HP sudah terdaftar") : null;
    }

    private static Store.User newUser(Store s, BackendServer.Req r) {
        Store.User u = new Store.User();
        u.data.put("id_user", String.valueOf(s.users.size() + 1));
        u.data.put("user_register", Store.now());
        u.data.put("user_level", "1");
        u.data.put("level_nama", "Santri");
        u.data.put("user_nama", r.f("f_nama"));
        u.data.put("user_email", r.f("f_email") == null ? "" : r.f("f_email"));
        u.data.put("user_hp", r.f("f_hp"));
        u.data.put("user_gender", r.f("f_gender") == null ? "1" : r.f("f_gender"));
        u.data.put("user_gcm", "");
        u.data.put("user_avatar", "");
        u.data.put("user_status", "0");
        u.data.put("is_aktif", "0");
        s.users.put(u.id(), u);
        return u;
    }

    private static void activate(Store.User u) {
        u.data.put("user_status", "1");
        u.data.put("is_aktif", "1");
    }

    private static Store.User bySocmed(Store s, BackendServer.Req r) {
        for (Store.User u : s.users.values()) {
            if ((r.f("f_tipe") + ":" + r.f("f_idsocmed")).equals(u.socmed)) {
                return u;
            }
        }
        return null;
    }

    /** A new session for an activated user; an unactivated one is told to activate ("aktivasi"). */
    private static Map<String, Object> login(Store s, Store.User u, String device) {
        if (!"1".equals(u.data.get("is_aktif"))) {
            return fail("Akun belum aktif, silakan aktivasi terlebih dahulu");
        }
        Map<String, Object> m = ok("Login berhasil");
        m.put("token", s.session(u, device));
        m.put("data", u.data);
        return m;
    }
}
