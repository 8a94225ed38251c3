// Replacement for the app's server, for runs and tests on this machine: materials, nearby teachers,
// promo codes, the booking life cycle, reviews and lesson records. The teacher has no app here, so
// user/cek_booking plays the teacher's side by one fixed rule, advancing the user's booking one step
// per check: 1 (waiting) -> 3 (taken), or 8 (refused) when the teacher is no longer free; 3 -> 4
// (started); 4 -> 5 (finished) once the student confirmed the start. The student's
// konfirmasi_selesai_mengajar closes a 5; booking/cancel closes a 1, 3 or 4 as 6. The app sends no
// promo code with the booking, so promo/cek_kode applies an accepted code to the user's current
// proposal, which is any of the user's proposals still "0" (the app sends each search more than once
// and keeps the answer that arrives last, not always the latest proposal): its take_total becomes the
// promo price, which the QuPay check at the start, the booking and the charge at the end then use.
// A new search is a new proposal, without the promo.
package stubs.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.backend.Store.BAD_SESSION;
import static stubs.backend.Store.blank;
import static stubs.backend.Store.fail;
import static stubs.backend.Store.num;
import static stubs.backend.Store.ok;
import static stubs.backend.Store.pick;

class BookingApi {

    static void register(Map<String, BackendServer.Route> routes, Store s) {
        routes.put("referensi/materi_pelajaran", r -> {
            if (s.auth(r, false) == null) {
                return fail(BAD_SESSION);
            }
            Map<String, Object> m = ok("");
            m.put("data", s.seed.materi);
            return m;
        });

        // Teachers within the seed's radius, nearest first; distance in km.
        routes.put("ustadz/terdekat", r -> {
            if (s.auth(r, true) == null) {
                return fail(BAD_SESSION);
            }
            double[] at = latLng(r);
            if (at == null) {
                return fail("Lokasi tidak valid");
            }
            List<Map<String, String>> near = new ArrayList<>();
            for (Map<String, String> t : nearest(s, at)) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("tracking_ustadz", t.get("id"));
                row.put("user_nama", t.get("nama"));
                row.put("user_level", "2");
                row.put("ustadz_gender", t.get("gender"));
                row.put("tracking_lat", t.get("lat"));
                row.put("tracking_lng", t.get("lng"));
                row.put("distance", String.format(Locale.US, "%.3f", Store.km(at[0], at[1], t.get("lat"), t.get("lng"))));
                near.add(row);
            }
            if (near.isEmpty()) {
                return fail("Tidak ada ustadz di sekitar lokasi ini");
            }
            Map<String, Object> m = ok("");
            m.put("data", near);
            return m;
        });

        routes.put("booking/cari_ustadz_terdekat", r -> propose(s, r, false));
        routes.put("booking/cari_ustadz_mengaji_ulang", r -> propose(s, r, true));

        // Turns the user's proposal (f_idCari) into a booking waiting for the teacher.
        routes.put("booking/cari_ustadz_mulai_mengaji", r -> {
            Store.User u = s.auth(r, true);
            if (u == null) {
                return fail(BAD_SESSION);
            }
            Map<String, String> b = s.own(u, r.f("f_idCari"));
            if (b == null || !"0".equals(b.get("booking_status"))) {
                return fail("Ustadz yang diusulkan tidak ditemukan, silakan cari ulang");
            }
            if (s.activeBooking(u.id()) != null) {
                return fail("Anda masih memiliki jadwal mengaji yang berjalan");
            }
            String bayar = r.f("f_tipepembayaran");
            if (!"1".equals(bayar) && !"2".equals(bayar)) {
                return fail("Pilih metode pembayaran");
            }
            if ("1".equals(bayar) && u.saldo < num(b.get("take_total"), 0)) {
                return fail("Saldo QuPay tidak mencukupi, saldo anda Rp " + Store.rupiah(u.saldo));
            }
            b.put("booking_pembayaran", bayar);
            b.put("booking_tanggal", Store.now());
            status(b, "1");
            Map<String, Object> m = ok("Permintaan terkirim, menunggu ustadz");
            m.put("id_booking", b.get("id_booking"));
            return m;
        });

        // No session here: the path names the user.
        routes.put("user/cek_booking", r -> {
            Store.User u = s.users.get(r.tail);
            Map<String, String> b = u == null ? null : s.activeBooking(u.id());
            if (b != null) {
                teacherStep(s, b);
            }
            Map<String, Object> m = u == null ? fail("Pengguna tidak ditemukan") : ok("");
            m.put("is_booking", b == null ? "0" : "1");
            m.put("booking_proses", b == null ? "0" : b.get("booking_status"));
            m.put("id_booking", b != null ? b.get("id_booking") : u == null ? "" : latest(s, u));
            return m;
        });

        routes.put("booking/cek_status_new_booking", r -> {
            Store.User u = s.auth(r, true);
            if (u == null) {
                return fail(BAD_SESSION);
            }
            Map<String, String> b = s.own(u, r.f("f_id"));
            if (b == null && !blank(r.f("f_id"))) {
                return fail("Booking tidak ditemukan");
            }
            Map<String, Object> m = ok(b == null ? "Tidak ada booking" : "Status booking " + b.get("booking_status"));
            m.put("kode", b == null ? 0 : 1);
            m.put("booking_status", b == null ? 0 : Integer.parseInt(b.get("booking_status")));
            return m;
        });

        routes.put("booking/cancel", r -> {
            Store.User u = s.auth(r, true);
            if (u == null) {
                return fail(BAD_SESSION);
            }
            Map<String, String> b = s.own(u, r.f("f_idBooking"));
            if (b == null || !b.get("booking_status").matches("[134]")) {
                return fail("Booking ini tidak dapat dibatalkan");
            }
            stamp(b, "cancel");
            b.put("cancel_alasan", r.f("f_alasan") == null ? "" : r.f("f_alasan"));
            b.put("cancel_tipe", "1");
            status(b, "6");
            return ok("Booking dibatalkan");
        });

        routes.put("booking/detail_my_request", r -> detail(s, r, "data_cari", false));
        routes.put("booking/detail_proses_booking", r -> detail(s, r, "data_take", false));
        routes.put("booking/detail_finish_booking", r -> detail(s, r, "data_take", true));
        // Under way: waiting, taken, running. Done: finished (5, with isKonfirmasiFinish "0" until the
        // student confirms), cancelled (6), refused (8).
        routes.put("booking/data_proses", r -> list(s, r, "[134]"));
        routes.put("booking/data_finish_cancel", r -> list(s, r, "[568]"));

        routes.put("booking/konfirmasi_mulai_mengajar", r -> {
            Store.User u = s.auth(r, true);
            if (u == null) {
                return fail(BAD_SESSION);
            }
            Map<String, String> b = s.own(u, r.f("f_idBooking"));
            if (b == null || !"4".equals(b.get("booking_status")) || "1".equals(b.get("start_confirm"))) {
                return fail("Tidak ada pelajaran yang menunggu konfirmasi mulai");
            }
            b.put("start_confirm", "1");
            b.put("start_confirmtanggal", Store.now());
            return ok("Mulai mengaji dikonfirmasi");
        });

        // Closes a finished booking: a lesson record, and a QuPay booking is paid from the balance.
        routes.put("booking/konfirmasi_selesai_mengajar", r -> {
            Store.User u = s.auth(r, true);
            if (u == null) {
                return fail(BAD_SESSION);
            }
            Map<String, String> b = s.own(u, r.f("f_idBooking"));
            if (b == null || !"5".equals(b.get("booking_status")) || "1".equals(b.get("finish_confirm"))) {
                return fail("Tidak ada pelajaran yang menunggu konfirmasi selesai");
            }
            b.put("finish_confirm", "1");
            b.put("finish_confirmtanggal", Store.now());
            if ("1".equals(b.get("booking_pembayaran"))) {
                u.saldo -= num(b.get("take_total"), 0);
            }
            s.lessons.add(lesson(s, b));
            return ok("Terima kasih, mengaji telah selesai");
        });

        routes.put("review/add", r -> {
            Store.User u = s.auth(r, true);
            if (u == null) {
                return fail(BAD_SESSION);
            }
            Map<String, String> b = s.own(u, r.f("f_idBooking"));
            if (b == null || !"1".equals(b.get("finish_confirm"))) {
                return fail("Mengaji belum selesai");
            }
            if (!b.get("take_ustadz").equals(r.f("f_idUstadz"))) {
                return fail("Ustadz tidak sesuai dengan booking");
            }
            long rating = num(r.f("f_rating"), -1);
            if (rating < 0 || rating > 5) {
                return fail("Rating harus 0 sampai 5");
            }
            if (b.containsKey("review_rating")) {
                return fail("Booking ini sudah dinilai");
            }
            b.put("review_rating", String.valueOf(rating));
            b.put("review_komentar", r.f("f_komentar") == null ? "" : r.f("f_komentar"));
            return ok("Terima kasih atas penilaian anda");
        });

        routes.put("mengaji/data", r -> {
            Store.User u = s.auth(r, true);
            if (u == null) {
                return fail(BAD_SESSION);
            }
            List<Map<String, String>> mine = new ArrayList<>();
            for (Map<String, String> l : s.lessons) {
                if (u.id().equals(l.get("mengaji_user"))) {
                    mine.add(l);
                }
            }
            Map<String, Object> m = ok("");
            m.put("data", Store.page(mine, r));
            return m;
        });

        // The promo price of the amount sent; an accepted code also lowers the user's current proposal (see the top comment).
        routes.put("promo/cek_kode", r -> {
            Store.User u = s.auth(r, true);
            if (u == null) {
                return fail(BAD_SESSION);
            }
            long jumlah = num(r.f("f_jumlah"), -1);
            Map<String, String> p = Store.byKey(s.seed.promo, "kode", r.f("f_kode_promo"));
            if (jumlah < 0 || p == null) {
                return fail("Kode promo tidak berlaku");
            }
            for (Map<String, String> b : s.bookings.values()) {
                if (u.id().equals(b.get("booking_user")) && "0".equals(b.get("booking_status"))) {
                    long full = num(b.get("take_biayajarak"), 0) + num(b.get("take_biayamengajar"), 0);
                    b.put("take_total", String.valueOf(promoPrice(p, full)));
                }
            }
            Map<String, Object> m = ok("Kode promo " + p.get("nama") + " dipakai");
            m.put("jumlah_promo", promoPrice(p, jumlah));
            return m;
        });
    }

    /**
     * A proposal (booking_status "0"): the nearest free teacher within the radius, or for a repeat
     * lesson the teacher of the earlier booking; travel cost from the distance, teaching cost from
     * the duration.
     */
    private static Map<String, Object> propose(Store s, BackendServer.Req r, boolean repeat) {
        Store.User u = s.auth(r, true);
        if (u == null) {
            return fail(BAD_SESSION);
        }
        if (s.activeBooking(u.id()) != null) {
            return fail("Anda masih memiliki jadwal mengaji yang berjalan");
        }
        double[] at = latLng(r);
        long durasi = num(r.f("f_durasi"), 0);
        Map<String, String> materi = Store.byKey(s.seed.materi, "id_materi", r.f("f_materi"));
        if (at == null || blank(r.f("f_alamat"))) {
            return fail("Lokasi belajar tidak valid");
        }
        if (durasi <= 0 || materi == null) {
            return fail("Materi atau durasi tidak valid");
        }
        Map<String, String> t = null;
        if (repeat) {
            Map<String, String> earlier = s.own(u, r.f("f_idBooking"));
            if (earlier == null || !earlier.get("take_ustadz").equals(r.f("f_idUstadz"))) {
                return fail("Data mengaji sebelumnya tidak ditemukan");
            }
            t = Store.byKey(s.seed.ustadz, "id", r.f("f_idUstadz"));
            if (s.busy(t.get("id"))) {
                return fail("Ustadz sedang mengajar, silakan coba lagi nanti");
            }
        } else {
            for (Map<String, String> near : nearest(s, at)) {
                if (!s.busy(near.get("id"))) {
                    t = near;
                    break;
                }
            }
            if (t == null) {
                return fail("Tidak ada ustadz yang tersedia di sekitar lokasi anda");
            }
        }
        Map<String, String> b = new LinkedHashMap<>();
        String id = String.valueOf(s.bookings.size() + 1);
        String[] murid = (r.f("f_jumlahmurid") == null ? "1" : r.f("f_jumlahmurid")).split(",");
        b.put("id_booking", id);
        b.put("booking_kode", String.format("BK%05d", Integer.parseInt(id)));
        b.put("booking_user", u.id());
        b.put("user_nama", u.data.get("user_nama"));
        b.put("booking_tanggal", Store.now());
        b.put("booking_waktu", sqlTime(r.f("f_waktu")));
        b.put("booking_jeniswaktu", r.f("f_jeniswaktu") == null ? "1" : r.f("f_jeniswaktu"));
        b.put("booking_alamat", r.f("f_alamat"));
        b.put("booking_lat", String.valueOf(at[0]));
        b.put("booking_lng", String.valueOf(at[1]));
        b.put("booking_note", r.f("f_note") == null ? "" : r.f("f_note"));
        b.put("booking_materi", materi.get("id_materi"));
        b.put("materi_nama", materi.get("materi_nama"));
        b.put("booking_jenis", r.f("f_jenis") == null ? "1" : r.f("f_jenis"));
        b.put("booking_gender", r.f("f_gender") == null ? "1" : r.f("f_gender"));
        b.put("booking_jumlahmurid", String.join(",", murid));
        String[] counts = {"booking_jumlahlaki", "booking_jumlahanaklaki", "booking_jumlahperempuan", "booking_jumlahanakperempuan"};
        for (int i = 0; i < counts.length; i++) {
            b.put(counts[i], String.valueOf(i < murid.length ? num(murid[i], 0) : 0));
        }
        b.put("booking_durasi", String.valueOf(durasi));
        b.put("booking_pembayaran", "");
        double km = Store.km(at[0], at[1], t.get("lat"), t.get("lng"));
        long jarak = Math.max(1, (long) Math.ceil(km)) * s.seed.tarif.per_km;
        long mengajar = durasi * s.seed.tarif.per_menit;
        b.put("id_take", id);
        b.put("take_booking", id);
        b.put("take_ustadz", t.get("id"));
        b.put("ustadz_nama", t.get("nama"));
        b.put("ustadz_hp", t.get("hp"));
        b.put("ustadz_avatar", t.get("avatar"));
        b.put("take_latcari", String.valueOf(at[0]));
        b.put("take_lngcari", String.valueOf(at[1]));
        for (String where : new String[]{"take_latcariustadz", "take_lat", "take_latawal"}) {
            b.put(where, t.get("lat"));
            b.put(where.replace("lat", "lng"), t.get("lng"));
        }
        b.put("take_jarak", String.format(Locale.US, "%.2f", km));
        b.put("take_tarifjarak", String.valueOf(s.seed.tarif.per_km));
        b.put("take_tarifmengajar", String.valueOf(s.seed.tarif.per_menit));
        b.put("take_biayajarak", String.valueOf(jarak));
        b.put("take_biayamengajar", String.valueOf(mengajar));
        b.put("take_total", String.valueOf(jarak + mengajar));
        b.put("take_tanggalcariustadz", Store.now());
        b.put("take_tanggal", "");
        b.put("take_waktuterima", "");
        status(b, "0");
        s.bookings.put(id, b);
        Map<String, Object> m = ok("Ustadz " + t.get("nama") + " ditemukan");
        m.put("kode", 1);
        m.put("id_cari", id);
        m.put("data_cari", pick(b, "id_take", "take_", "ustadz_"));
        return m;
    }

    private static long promoPrice(Map<String, String> promo, long jumlah) {
        long nilai = num(promo.get("nilai"), 0);
        return Math.max(0, jumlah - ("persen".equals(promo.get("jenis")) ? jumlah * nilai / 100 : nilai));
    }

    /** The teacher's one step at a check (see the top comment). */
    private static void teacherStep(Store s, Map<String, String> b) {
        String st = b.get("booking_status");
        if ("1".equals(st)) {
            boolean free = !s.busy(b.get("take_ustadz"));
            b.put("take_tanggal", Store.now());
            b.put("take_waktuterima", free ? Store.now() : "");
            status(b, free ? "3" : "8");
        } else if ("3".equals(st)) {
            stamp(b, "start");
            status(b, "4");
        } else if ("4".equals(st) && "1".equals(b.get("start_confirm"))) {
            stamp(b, "finish");
            status(b, "5");
        }
    }

    private static void status(Map<String, String> b, String status) {
        b.put("booking_status", status);
        b.put("take_status", status);
    }

    /** The record of a step: id_start, start_booking, start_tanggal, ... (start, finish, cancel). */
    private static void stamp(Map<String, String> b, String step) {
        b.put("id_" + step, b.get("id_booking"));
        b.put(step + "_booking", b.get("id_booking"));
        b.put(step + "_user", b.get("booking_user"));
        b.put(step + "_tanggal", Store.now());
        b.put(step + "_status", "1");
        if (!step.equals("cancel")) {
            b.put(step + "_ustadz", b.get("take_ustadz"));
            b.put(step + "_confirm", "0");
            b.put(step + "_confirmtanggal", "");
        }
    }

    /**
     * One booking: "data", the teacher part under takeKey, whether each step happened, and (steps)
     * each step's record. Only detail_finish_booking sends the records: detail_proses_booking's two
     * models give data_start different types.
     */
    private static Map<String, Object> detail(Store s, BackendServer.Req r, String takeKey, boolean steps) {
        Store.User u = s.auth(r, true);
        if (u == null) {
            return fail(BAD_SESSION);
        }
        Map<String, String> b = s.own(u, r.f("f_id"));
        if (b == null) {
            return fail("Booking tidak ditemukan");
        }
        Map<String, Object> m = ok("");
        m.put("kode", 1);
        m.put("data", pick(b, "id_booking", "booking_", "user_nama", "materi_nama"));
        m.put(takeKey, pick(b, "id_take", "take_", "ustadz_"));
        m.put("result_take", !blank(b.get("take_tanggal")));
        for (String step : new String[]{"start", "finish", "cancel"}) {
            m.put("result_" + step, b.containsKey("id_" + step));
            if (steps && b.containsKey("id_" + step)) {
                m.put("data_" + step, pick(b, "id_" + step, step + "_", step.equals("finish") ? "review_" : step + "_"));
            }
        }
        return m;
    }

    private static Map<String, Object> list(Store s, BackendServer.Req r, String statuses) {
        Store.User u = s.auth(r, true);
        if (u == null) {
            return fail(BAD_SESSION);
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> b : s.bookings.values()) {
            if (u.id().equals(b.get("booking_user")) && b.get("booking_status").matches(statuses)) {
                Map<String, String> row = pick(b, "id_booking", "booking_", "user_nama", "materi_nama", "take_", "ustadz_");
                row.put("user_nama_ustadz", b.get("ustadz_nama"));
                row.put("isKonfirmasiStart", "1".equals(b.get("start_confirm")) ? "1" : "0");
                row.put("isKonfirmasiFinish", "1".equals(b.get("finish_confirm")) ? "1" : "0");
                rows.add(row);
            }
        }
        Map<String, Object> m = ok("");
        m.put("data", Store.page(rows, r));
        return m;
    }

    /** The teacher's note of a closed lesson; the page (halaman) moves on one per lesson of a material. */
    private static Map<String, String> lesson(Store s, Map<String, String> b) {
        int page = 1;
        for (Map<String, String> l : s.lessons) {
            if (l.get("mengaji_user").equals(b.get("booking_user")) && l.get("mengaji_jilid").equals(b.get("booking_materi"))) {
                page++;
            }
        }
        Map<String, String> l = new LinkedHashMap<>();
        l.put("id_mengaji", String.valueOf(s.lessons.size() + 1));
        l.put("mengaji_tanggal", b.get("finish_tanggal"));
        l.put("mengaji_user", b.get("booking_user"));
        l.put("user_nama", b.get("user_nama"));
        l.put("mengaji_ustadz", b.get("take_ustadz"));
        l.put("ustadz_nama", b.get("ustadz_nama"));
        l.put("mengaji_jilid", b.get("booking_materi"));
        l.put("mengaji_jilid_judul", b.get("materi_nama"));
        l.put("mengaji_halaman", String.valueOf(page));
        l.put("mengaji_catatan", "Pertemuan ke-" + page + ", " + b.get("booking_durasi") + " menit");
        l.put("mengaji_status", "1");
        return l;
    }

    /** Seed teachers within the radius of the point, nearest first. */
    private static List<Map<String, String>> nearest(Store s, double[] at) {
        List<Map<String, String>> near = new ArrayList<>();
        for (Map<String, String> t : s.seed.ustadz) {
            if (Store.km(at[0], at[1], t.get("lat"), t.get("lng")) <= s.seed.tarif.radius_km) {
                near.add(t);
            }
        }
        near.sort((a, c) -> Double.compare(Store.km(at[0], at[1], a.get("lat"), a.get("lng")), Store.km(at[0], at[1], c.get("lat"), c.get("lng"))));
        return near;
    }

    private static String latest(Store s, Store.User u) {
        String id = "";
        for (Map<String, String> b : s.bookings.values()) {
            if (u.id().equals(b.get("booking_user")) && !"0".equals(b.get("booking_status"))) {
                id = b.get("id_booking");
            }
        }
        return id;
    }

    private static double[] latLng(BackendServer.Req r) {
        try {
            return new double[]{Double.parseDouble(r.f("f_lat")), Double.parseDouble(r.f("f_lng"))};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** "dd-MM-yyyy HH:mm:ss" as the app sends it, to the SQL form the app shows; now if missing. */
    private static String sqlTime(String waktu) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(waktu));
        } catch (Exception e) {
            return waktu == null ? Store.now() : waktu;
        }
    }
}
