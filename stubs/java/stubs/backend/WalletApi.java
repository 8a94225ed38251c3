// Replacement for the app's server, for runs and tests on this machine: the QuPay wallet (balance and
// top-ups). A top-up is made with a unique amount (status "1"), confirmed by the user (status "2"), and
// approved by the admin, who has no app here: every confirmed top-up of the user is approved (status
// "3", its unique amount credited) at the user's next transaksi/saldo or topup/data.
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.backend.Store.BAD_SESSION;
import static stubs.backend.Store.fail;
import static stubs.backend.Store.num;
import static stubs.backend.Store.ok;

class WalletApi {

    static void register(Map<String, BackendServer.Route> routes, Store s) {
        routes.put("transaksi/saldo", r -> {
            Store.User u = s.auth(r, true);
            if (u == null) {
                return fail(BAD_SESSION);
            }
            approve(s, u);
            Map<String, Object> m = ok("");
            m.put("saldo", String.valueOf(u.saldo));
            return m;
        });

        // The unique amount is the nominal plus a three-digit code, 100 + the top-up id (mod 900).
        routes.put("topup/add", r -> {
            Store.User u = s.auth(r, true);
            if (u == null) {
                return fail(BAD_SESSION);
            }
            long nominal = num(r.f("f_nominal"), 0);
            if (nominal <= 0) {
                return fail("Pilih nominal deposit");
            }
            int id = s.topups.size() + 1;
            long unik = nominal + 100 + id % 900;
            Map<String, String> t = new LinkedHashMap<>();
            t.put("id_topup", String.valueOf(id));
            t.put("topup_user", u.id());
            t.put("topup_kode", String.format("TP%05d", id));
            t.put("topup_jumlah", String.valueOf(nominal));
            t.put("topup_jumlahunik", String.valueOf(unik));
            t.put("topup_status", "1");
            t.put("topup_tanggal", Store.now());
            s.topups.put(t.get("id_topup"), t);
            Map<String, Object> m = ok("Silakan transfer tepat Rp " + Store.rupiah(unik) + " ke salah satu rekening kami, lalu konfirmasi");
            m.put("id_topup", id);
            m.put("jumlah", unik);
            m.put("kode", t.get("topup_kode"));
            m.put("data_bank", s.seed.bank);
            return m;
        });

        routes.put("topup/data", r -> {
            Store.User u = s.auth(r, true);
            if (u == null) {
                return fail(BAD_SESSION);
            }
            approve(s, u);
            List<Map<String, String>> mine = new ArrayList<>();
            for (Map<String, String> t : s.topups.values()) {
                if (u.id().equals(t.get("topup_user"))) {
                    mine.add(t);
                }
            }
            Map<String, Object> m = ok("");
            m.put("data", Store.page(mine, r));
            return m;
        });

        routes.put("topup/detail", r -> {
            Store.User u = s.auth(r, true);
            if (u == null) {
                return fail(BAD_SESSION);
            }
            Map<String, String> t = own(s, u, r.f("f_idTopup"));
            if (t == null) {
                return fail("Top up tidak ditemukan");
            }
            Map<String, Object> m = ok("");
            m.put("data", t);
            m.put("data_bank", s.seed.bank);
            return m;
        });

        // Form or multipart; the multipart one carries the transfer photo as part "userfile".
        routes.put("topup/konfirmasi", r -> {
            Store.User u = s.auth(r, true);
            if (u == null) {
                return fail(BAD_SESSION);
            }
            Map<String, String> t = own(s, u, r.f("f_idTopup"));
            if (t == null || !"1".equals(t.get("topup_status"))) {
                return fail("Top up tidak ditemukan atau sudah dikonfirmasi");
            }
            if (Store.byKey(s.seed.bank, "id_bank", r.f("f_bank_tujuan")) == null) {
                return fail("Pilih bank tujuan");
            }
            if (num(r.f("f_jumlah"), -1) != num(t.get("topup_jumlahunik"), 0)) {
                return fail("Jumlah transfer harus tepat Rp " + Store.rupiah(num(t.get("topup_jumlahunik"), 0)));
            }
            t.put("id_konfirmasi", t.get("id_topup"));
            t.put("konfirmasi_topup", t.get("id_topup"));
            t.put("konfirmasi_user", u.id());
            t.put("konfirmasi_jumlah", r.f("f_jumlah"));
            t.put("konfirmasi_banktujuan", r.f("f_bank_tujuan"));
            t.put("konfirmasi_bankpengirim", r.f("f_pengirim_bank") == null ? "" : r.f("f_pengirim_bank"));
            t.put("konfirmasi_namapengirim", r.f("f_pengirim_nama") == null ? "" : r.f("f_pengirim_nama"));
            t.put("konfirmasi_tanggaltransfer", r.f("f_tanggal") == null ? "" : r.f("f_tanggal"));
            t.put("konfirmasi_catatan", r.f("f_catatan") == null ? "" : r.f("f_catatan"));
            t.put("konfirmasi_bukti", r.files.containsKey("userfile") ? r.files.get("userfile") : "");
            t.put("konfirmasi_tanggal", Store.now());
            t.put("konfirmasi_status", "1");
            t.put("topup_status", "2");
            return ok("Konfirmasi terkirim, top up sedang diverifikasi");
        });
    }

    private static Map<String, String> own(Store s, Store.User u, String id) {
        Map<String, String> t = id == null ? null : s.topups.get(id);
        return t != null && u.id().equals(t.get("topup_user")) ? t : null;
    }

    /** The admin's side: approves the user's confirmed top-ups and credits their unique amounts. */
    private static void approve(Store s, Store.User u) {
        for (Map<String, String> t : s.topups.values()) {
            if (u.id().equals(t.get("topup_user")) && "2".equals(t.get("topup_status"))) {
                t.put("topup_status", "3");
                t.put("konfirmasi_status", "2");
                t.put("konfirmasi_adminacc", "admin");
                t.put("konfirmasi_tanggalacc", Store.now());
                u.saldo += num(t.get("topup_jumlahunik"), 0);
            }
        }
    }
}
