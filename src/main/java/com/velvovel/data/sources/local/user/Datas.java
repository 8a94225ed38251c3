/*
 * Gathers, as static constants, the string keys used for values stored through the Prefs
 * preferences library, along with request codes, result codes, notification type codes and intent
 * extra names. ClearLocationsPick is the only method, and it removes the three picked-location
 * entries. Three fields also read stored session values once, when the class is first initialized.
 */
package com.velvovel.data.sources.local.user;

import com.pixplicity.easyprefs.library.Prefs;

public class Datas {

    /**
     * Prefix for the result-receiver keys below. For example, RECEIVER becomes
     * "com.velvovel.RECEIVER".
     */
    private static final String PACKAGE_NAME = "com.velvovel";

    //Session Login
    public static final String IS_LOGIN = "is_login";

    /**
     * Each value is the key under which Prefs stores the entry, and the constant name and key text
     * do not always match (USER_ID maps to id_user), so code reading stored data should use the
     * constant, not a guessed string.
     */
    public static final String USER_ID = "id_user";
    public static final String USER_NAMA = "user_nama";
    public static final String USER_PHONE = "user_phone";
    public static final String USER_EMAIL = "user_email";
    public static final String USER_GENDER = "user_gender";
    public static final String USER_TOKEN = "user_token";
    public static final String USER_TOKENR = "user_tokenr";
    public static final String USER_DEVICE = "user_device";
    public static final String APP_SOSMED_ID = "APP_SOSMED_ID";
    public static final String APP_SOSMED_TOKEN = "APP_SOSMED_TOKEN";
    public static final String APP_SOSMED_TIPE = "APP_SOSMED_TIPE";
    /**
     * An int request code, not a storage key; the code that handles the sign-in result must
     * compare against this same value.
     */
    public static final int APP_SOSMED_RC_SIGN_IN = 9001;
    public static final String USER_GCM = "user_gcm";
    public static final String USER_LEVEL = "user_level";
    public static final String USER_LEVEL_NAMA = "level_nama";
    public static final String USER_DATE = "user_date";
    public static final String USER_REGISTER = "user_register";
    public static final String USER_STATUS = "user_status";
    /**
     * Unlike the keys around them, these three call Prefs.getString during class initialization.
     * Each holds the USER_ID, USER_TOKENR or USER_DEVICE entry as it stood at that moment, or null
     * if it was absent, and never changes. Values saved later are not seen here, so read Prefs
     * directly for current data.
     */
    public static final String user_app_id = Prefs.getString(USER_ID, null);
    public static final String user_app_sesi = Prefs.getString(USER_TOKENR, null);
    public static final String user_app_device = Prefs.getString(USER_DEVICE, null);
    public static final String USER_AKTIF = "is_aktif";
    /**
     * USER_STATUS_CARI and USER_STATUS_BOOKING hold the same key text, so both name one stored
     * entry; writing through either name replaces the value read through the other.
     */
    public static final String USER_STATUS_CARI = "user_status_booking";
    public static final String USER_STATUS_BOOKING = "user_status_booking";
    public static final String MULAI_MENGAJI_AKTIF = "mulai_mengaji_aktif";

    /**
     * Latitude and longitude are stored as separate entries, so write and read both halves of a
     * pair together.
     */
    public static final String USER_CARI_ALAMAT = "user_cari_alamat";
    public static final String USER_CARI_ID = "user_cari_id";
    public static final String USER_CARI_STATUS = "user_cari_status";
    public static final String USER_CARI_STATUS_VIEW = "user_cari_status_view";
    public static final String USER_CARI_LAT = "user_cari_lat";
    public static final String USER_CARI_LNG = "user_cari_lng";
    public static final String USER_CARI_LAT_USTADZ = "user_cari_lat_ustadz";
    public static final String USER_CARI_LNG_USTADZ = "user_cari_lng_ustadz";
    public static final String USER_CARI_DURASI = "user_cari_durasi";
    public static final String USER_CARI_NOTE = "user_cari_note";
    public static final String USER_CARI_JUMLAH_MURID = "user_cari_jumlah_murid";
    public static final String USER_CARI_WAKTU = "user_cari_waktu";
    public static final String USER_CARI_JENIS_WAKTU = "user_cari_jenis_waktu";
    public static final String USER_CARI_JENIS = "user_cari_jenis";
    public static final String USER_CARI_MATERI = "user_cari_materi";
    public static final String USER_CARI_USTADZ_AVATAR = "user_cari_ustadz_avatar";

    public static final String USER_CARI_RESUME_ALAMAT = "user_cari_resume_alamat";
    public static final String USER_CARI_RESUME_NAME = "user_cari_resume_name";
    public static final String USER_CARI_RESUME_PROFILE = "user_cari_resume_profile";
    public static final String USER_CARI_RESUME_BIAYA_DURASI = "user_cari_resume_biaya_durasi";
    public static final String USER_CARI_RESUME_BIAYA_JARAK = "user_cari_resume_biaya_jarak";
    public static final String USER_CARI_RESUME_BIAYA_TOTAL = "user_cari_resume_biaya_total";

    public static final String USER_THEME_HOME = "user_theme_home";
    public static final String USER_THEME_FRAGMENT_HOME = "user_theme_fragment_home";
    public static final String HISTORY_KONFIRMASI = "history_konfirmasi";

    public static final String USER_ID_BOOKING_AKTIF = "USER_ID_BOOKING_AKTIF";

    public static final String USER_AVATAR = "user_avatar";
    public static final String USER_AKTIVASI = "user_aktivasi";

    /**
     * Keys are case sensitive, and TIPE_NOTIF's text is tipeNOtif exactly, so the sender and
     * receiver of that extra must both use the constant.
     */
    public static final String PESAN_NOTIF = "pesanNotif";
    public static final String ID_NOTIF = "idNotif";
    public static final String TIPE_NOTIF = "tipeNOtif";

    public static final String USER_PICK_ADDRESS = "USER_PICK_ADDRESS";
    public static final String USER_PICK_LAT = "USER_PICK_LAT";
    public static final String USER_PICK_LONG = "USER_PICK_LONG";

    /**
     * The text of each MYREQUEST_ key is the same as its constant name.
     */
    public static final String MYREQUEST_id_booking = "MYREQUEST_id_booking";
    public static final String MYREQUEST_user_nama = "MYREQUEST_user_nama";
    public static final String MYREQUEST_booking_user = "MYREQUEST_booking_user";
    public static final String MYREQUEST_booking_kode = "MYREQUEST_booking_kode";
    public static final String MYREQUEST_booking_lat = "MYREQUEST_booking_lat";
    public static final String MYREQUEST_booking_lng = "MYREQUEST_booking_lng";
    public static final String MYREQUEST_booking_alamat = "MYREQUEST_booking_alamat";
    public static final String MYREQUEST_booking_jeniswaktu = "MYREQUEST_booking_jeniswaktu";
    public static final String MYREQUEST_booking_tanggal = "MYREQUEST_booking_tanggal";
    public static final String MYREQUEST_booking_waktu = "MYREQUEST_booking_waktu";
    public static final String MYREQUEST_booking_jenis = "MYREQUEST_booking_jenis";
    public static final String MYREQUEST_materi_nama = "MYREQUEST_materi_nama";
    public static final String MYREQUEST_booking_gender = "MYREQUEST_booking_gender";
    public static final String MYREQUEST_booking_durasi = "MYREQUEST_booking_durasi";
    public static final String MYREQUEST_booking_jumlahmurid = "MYREQUEST_booking_jumlahmurid";
    public static final String MYREQUEST_booking_jumlahanaklaki = "MYREQUEST_booking_jumlahanaklaki";
    public static final String MYREQUEST_booking_jumlahanakperempuan = "MYREQUEST_booking_jumlahanakperempuan";
    public static final String MYREQUEST_booking_jumlahlaki = "MYREQUEST_booking_jumlahlaki";
    public static final String MYREQUEST_booking_jumlahperempuan = "MYREQUEST_booking_jumlahperempuan";
    public static final String MYREQUEST_booking_status = "MYREQUEST_booking_status";
    public static final String MYREQUEST_booking_note = "MYREQUEST_booking_note";
    public static final String MYREQUEST_type_pembayaran = "MYREQUEST_type_pembayaran";



    /**
     * Removes only the three USER_PICK_ entries, and every other key, including the USER_CARI_
     * location values, stays. After this call, a read of any of the three returns the caller's
     * default.
     */
    public static void ClearLocationsPick(){
        Prefs.remove(USER_PICK_ADDRESS);
        Prefs.remove(USER_PICK_LAT);
        Prefs.remove(USER_PICK_LONG);
    }



    public static final String STEP_ORDER = "stepOrder";

    /**
     * Holds the same text as MYREQUEST_id_booking, so both names refer to one stored entry.
     */
    public static final String BOOKING_PROSES_user_nama_ustadz = MYREQUEST_id_booking;
    public static final String UPDATE_STATE_ORDER = "updateStateOrderVelvoVelUstadz";
    /**
     * Notification type codes are kept as the strings "1" to "5", so they are matched with equals
     * against text taken from a payload.
     */
    public static final String NOTIF_TAKE = "1";
    public static final String NOTIF_CANCEL_USTADZ = "2";
    public static final String NOTIF_START= "3";
    public static final String NOTIF_END = "4";
    public static final String NOTIF_DITOLAK = "5";

    public static final int PERMISSIONS_REQUEST_CALL = 102;
    /**
     * Result codes for a result receiver: 0 marks success and 1 marks failure, so any other value
     * matches neither.
     */
    public static final int SUCCESS_RESULT = 0;
    public static final int FAILURE_RESULT = 1;

    public static final String RECEIVER = PACKAGE_NAME + ".RECEIVER";

    /**
     * Resolves to com.velvovel.RESULT_DATA_KEY, and the next one to
     * com.velvovel.LOCATION_DATA_EXTRA; the sender and the receiver must share these constants for
     * the extras to match.
     */
    public static final String RESULT_DATA_KEY = PACKAGE_NAME + ".RESULT_DATA_KEY";

    public static final String LOCATION_DATA_EXTRA = PACKAGE_NAME + ".LOCATION_DATA_EXTRA";

}
