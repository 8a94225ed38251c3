/*
 * Declares the client side of a remote HTTP API as a Retrofit interface. Retrofit builds the
 * implementation at run time, and each method's relative path is resolved against the base URL of
 * that Retrofit instance. All but one method POST their arguments, mostly as form-encoded fields;
 * the three multipart methods send parts, and getStatusUser is a GET with a path segment. The
 * interface holds no state: the signed-in methods depend on the caller passing the f_sesi and
 * f_device values on every call. Each method returns a Call, and nothing goes over the network
 * until that Call is executed or enqueued.
 */
package com.velvovel.data.sources.remote.apiHelper;

import com.velvovel.data.sources.remote.api.model.booking.cancel.ResponseBookingCancel;
import com.velvovel.data.sources.remote.api.model.booking.cari_ustadz.ResponseCariUstadz;
import com.velvovel.data.sources.remote.api.model.booking.cari_ustadz_terdekat.ResponseBookingCariUstad;
import com.velvovel.data.sources.remote.api.model.booking.cek_status_new_booking.ResponseCekStatusNewBooking;
import com.velvovel.data.sources.remote.api.model.booking.current_location_ustadz.ResponseBookingUstadzLokasi;
import com.velvovel.data.sources.remote.api.model.booking.finish.ResponseBookingFinish;
import com.velvovel.data.sources.remote.api.model.booking.finish_details.ResponseBookingFinishDetails;
import com.velvovel.data.sources.remote.api.model.booking.konfirmasi.santri.mulaibelajar.ResponseSantriMulaiBelajar;
import com.velvovel.data.sources.remote.api.model.booking.konfirmasi.santri.selesaibelajar.ResponseSantriSelesaiBelajar;
import com.velvovel.data.sources.remote.api.model.booking.mulai_mengaji.ResponseMulaiMengaji;
import com.velvovel.data.sources.remote.api.model.booking.promo.ResponsePromo;
import com.velvovel.data.sources.remote.api.model.booking.proses.ResponseBookingProsesDetail;
import com.velvovel.data.sources.remote.api.model.booking.rengaji.cari_ulang.ResponseRengajiCariUlang;
import com.velvovel.data.sources.remote.api.model.booking.status.check_status.ResponseCheckStatus;
import com.velvovel.data.sources.remote.api.model.booking.status.finish.ResponseStatusFinish;
import com.velvovel.data.sources.remote.api.model.booking.status.finish_detail.ResponseStatusFinishDetail;
import com.velvovel.data.sources.remote.api.model.booking.status.my_request.ResponseMyRequest;
import com.velvovel.data.sources.remote.api.model.booking.status.my_request_detail.ResponseMyRequestDetail;
import com.velvovel.data.sources.remote.api.model.booking.status.proses.ResponseStatusProses;
import com.velvovel.data.sources.remote.api.model.booking.status.proses_detail.ResponseStatusProsesDetail;
import com.velvovel.data.sources.remote.api.model.booking.terdekat.ResponseBookingTerdekat;
import com.velvovel.data.sources.remote.api.model.general.ResponseGeneral;
import com.velvovel.data.sources.remote.api.model.referensi.materi.ResponseMateriPelajaran;
import com.velvovel.data.sources.remote.api.model.user.ResponseAktifasi;
import com.velvovel.data.sources.remote.api.model.user.ResponseDaftar;
import com.velvovel.data.sources.remote.api.model.user.ResponseGlobal;
import com.velvovel.data.sources.remote.api.model.user.aktivasi.resend.ResponseResendAktivasi;
import com.velvovel.data.sources.remote.api.model.user.fcm.ResponseFCM;
import com.velvovel.data.sources.remote.api.model.user.login.ResponseLogin;
import com.velvovel.data.sources.remote.api.model.user.prestasi.ResponseCatatanPrestasi;
import com.velvovel.data.sources.remote.api.model.user.qupay.konfirmasi.ResponseQupayKonfirmasi;
import com.velvovel.data.sources.remote.api.model.user.qupay.konfirmasi_detail.ResponseQupayKonfirmasiDetail;
import com.velvovel.data.sources.remote.api.model.user.qupay.saldo.ResponseQupaySaldo;
import com.velvovel.data.sources.remote.api.model.user.qupay.topup.ResponseQupayTopup;
import com.velvovel.data.sources.remote.api.model.user.qupay.topup_add.ResponseTopupAdd;
import com.velvovel.data.sources.remote.api.model.user.qupay.transaksi.ResponseQupayTransaksi;
import com.velvovel.data.sources.remote.api.model.user.review.ResponseUserReviewUstadz;
import com.velvovel.data.sources.remote.api.model.user.update.ResponseUserUpdateAccount;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Every argument is a String or a RequestBody, so numbers, coordinates, dates and identifiers must
 * be formatted by the caller before the call. Calls that take no f_sesi (the login, registration,
 * activation, password-reset and status lookups) can be made before a session exists. A returned
 * Call is single-use, so a retry needs a clone or a fresh call. Responses are turned into the
 * Response* classes by whatever converter the Retrofit instance was built with.
 */
public interface ApiService {


    /**
     * f_device goes with every signed-in request below, together with f_sesi.
     */
    @FormUrlEncoded
    @POST("user/login")
    Call<ResponseLogin> loginRequest(@Field("f_hp") String f_hp,
                                               @Field("f_password") String f_password,
                                               @Field("f_device") String f_device);


    /**
     * Registers the f_fcm value against the user named by f_idUser under the current session. All
     * four fields are sent as form fields in parameter order.
     */
    @FormUrlEncoded
    @POST("user/fcm")
    Call<ResponseFCM> fcmRequest(@Field("f_sesi") String f_sesi,
                                 @Field("f_device") String f_device,
                                 @Field("f_idUser") String f_idUser,
                                 @Field("f_fcm") String f_fcm);


    /**
     * Signs in with f_tipe, f_idsocmed and f_idtoken instead of a phone number and password. It is
     * parsed into the same ResponseLogin class as loginRequest, so callers can handle both sign-in
     * paths with one response handler.
     */
    @FormUrlEncoded
    @POST("user/login_socmed")
    Call<ResponseLogin> loginRequestSosmed(@Field("f_tipe") String f_tipe,
                                     @Field("f_idsocmed") String f_idsocmed,
                                     @Field("f_device") String f_device,
                                     @Field("f_idtoken") String f_idtoken);



    /**
     * Sends only the session pair and no f_idUser, so the reply does not depend on which user
     * asks.
     */
    @FormUrlEncoded
    @POST("referensi/materi_pelajaran")
    Call<ResponseMateriPelajaran> mapelRequest(@Field("f_sesi") String f_sesi,
                                               @Field("f_device") String f_device);

    /**
     * Posts the user's f_lat and f_lng to ustadz/terdekat and expects the reply body to convert
     * into a single ResponseBookingTerdekat object.
     */
    @FormUrlEncoded
    @POST("ustadz/terdekat")
    Call<ResponseBookingTerdekat> bookingTerdekat(@Field("f_sesi") String f_sesi,
                                                  @Field("f_device") String f_device,
                                                  @Field("f_idUser") String f_idUser,
                                                  @Field("f_lat") String f_lat,
                                                  @Field("f_lng") String f_lng);

    /**
     * Sends exactly the same five fields to the same path as bookingTerdekat. The only difference
     * is the requested result type, List<ResponseBookingTerdekat>, so the converter must find a
     * JSON array rather than an object in the reply.
     */
    @FormUrlEncoded
    @POST("ustadz/terdekat")
    Call<List<ResponseBookingTerdekat>> bookingTerdekats(@Field("f_sesi") String f_sesi,
                                                        @Field("f_device") String f_device,
                                                        @Field("f_idUser") String f_idUser,
                                                        @Field("f_lat") String f_lat,
                                                        @Field("f_lng") String f_lng);


    /**
     * Sends fourteen positional String fields: the session triple, then location (f_lat, f_lng,
     * f_alamat), f_note, and the request details up to f_waktu. Retrofit URL-encodes field values
     * by default, so free text in f_alamat or f_note may contain spaces or ampersands without
     * breaking the form body.
     */
    @FormUrlEncoded
    @POST("booking/cari_ustadz")
    Call<ResponseCariUstadz> cariUstadzRequest(@Field("f_sesi") String f_sesi,
                                               @Field("f_device") String f_device,
                                               @Field("f_idUser") String f_idUser,
                                                 @Field("f_lat") String f_lat,
                                               @Field("f_lng") String f_lng,
                                               @Field("f_alamat") String f_alamat,
                                               @Field("f_note") String f_note,
                                               @Field("f_materi") String f_materi,
                                               @Field("f_jenis") String f_jenis,
                                               @Field("f_gender") String f_gender,
                                               @Field("f_jumlahmurid") String f_jumlahmurid,
                                               @Field("f_durasi") String f_durasi,
                                               @Field("f_jeniswaktu") String f_jeniswaktu,
                                               @Field("f_waktu") String f_waktu

    );

    /**
     * Takes the same fourteen fields as cariUstadzRequest plus f_tipepembayaran as the fifteenth,
     * and posts them to booking/cari_ustadz_terdekat. Because every parameter is a String, passing
     * arguments in the wrong order still compiles but sends values under the wrong field names.
     */
    @FormUrlEncoded
    @POST("booking/cari_ustadz_terdekat")
    Call<ResponseBookingCariUstad> bookingCariUstadz(@Field("f_sesi") String f_sesi,
                                               @Field("f_device") String f_device,
                                               @Field("f_idUser") String f_idUser,
                                               @Field("f_lat") String f_lat,
                                               @Field("f_lng") String f_lng,
                                               @Field("f_alamat") String f_alamat,
                                               @Field("f_note") String f_note,
                                               @Field("f_materi") String f_materi,
                                               @Field("f_jenis") String f_jenis,
                                               @Field("f_gender") String f_gender,
                                               @Field("f_jumlahmurid") String f_jumlahmurid,
                                               @Field("f_durasi") String f_durasi,
                                               @Field("f_jeniswaktu") String f_jeniswaktu,
                                               @Field("f_waktu") String f_waktu,
                                               @Field("f_tipepembayaran") String f_tipepembayaran
    );

    /**
     * Extends the bookingCariUstadz field list with f_idCari. It is placed fifteenth, between
     * f_waktu and f_tipepembayaran, so a caller adapting a bookingCariUstadz call must insert it
     * there rather than append it at the end.
     */
    @FormUrlEncoded
    @POST("booking/cari_ustadz_mulai_mengaji")
    Call<ResponseMulaiMengaji> bookingMulaiMengaji(@Field("f_sesi") String f_sesi,
                                                     @Field("f_device") String f_device,
                                                     @Field("f_idUser") String f_idUser,
                                                     @Field("f_lat") String f_lat,
                                                     @Field("f_lng") String f_lng,
                                                     @Field("f_alamat") String f_alamat,
                                                     @Field("f_note") String f_note,
                                                     @Field("f_materi") String f_materi,
                                                     @Field("f_jenis") String f_jenis,
                                                     @Field("f_gender") String f_gender,
                                                     @Field("f_jumlahmurid") String f_jumlahmurid,
                                                     @Field("f_durasi") String f_durasi,
                                                     @Field("f_jeniswaktu") String f_jeniswaktu,
                                                     @Field("f_waktu") String f_waktu,
                                                     @Field("f_idCari") String f_idCari,
                                                     @Field("f_tipepembayaran") String f_tipepembayaran
    );


    /**
     * Uses the bookingCariUstadz fields in the same order, with f_tipepembayaran fifteenth, then
     * appends f_idUstadz and f_idBooking, for seventeen fields in all. Both appended identifiers
     * are plain Strings, so their order matters when calling.
     */
    @FormUrlEncoded
    @POST("booking/cari_ustadz_mengaji_ulang")
    Call<ResponseRengajiCariUlang> bookingCariUstadzUlang(@Field("f_sesi") String f_sesi,
                                                     @Field("f_device") String f_device,
                                                     @Field("f_idUser") String f_idUser,
                                                     @Field("f_lat") String f_lat,
                                                     @Field("f_lng") String f_lng,
                                                     @Field("f_alamat") String f_alamat,
                                                     @Field("f_note") String f_note,
                                                     @Field("f_materi") String f_materi,
                                                     @Field("f_jenis") String f_jenis,
                                                     @Field("f_gender") String f_gender,
                                                     @Field("f_jumlahmurid") String f_jumlahmurid,
                                                     @Field("f_durasi") String f_durasi,
                                                     @Field("f_jeniswaktu") String f_jeniswaktu,
                                                     @Field("f_waktu") String f_waktu,
                                                     @Field("f_tipepembayaran") String f_tipepembayaran,
                                                        @Field("f_idUstadz") String f_idUstadz,
                                                        @Field("f_idBooking") String f_idBooking
    );

    /**
     * Shares its exact four-field shape (session triple plus f_idBooking) with
     * santriEndBelajarRequest. The two calls differ only in path and in the response class.
     */
    @FormUrlEncoded
    @POST("booking/konfirmasi_mulai_mengajar")
    Call<ResponseSantriMulaiBelajar> santriStartBelajarRequest(@Field("f_sesi") String f_sesi,
                                                               @Field("f_device") String f_device,
                                                               @Field("f_idUser") String f_idUser,
                                                               @Field("f_idBooking") String f_idBooking);


    /**
     * Posts to booking/konfirmasi_selesai_mengajar with the same four fields as
     * santriStartBelajarRequest, parsed into ResponseSantriSelesaiBelajar.
     */
    @FormUrlEncoded
    @POST("booking/konfirmasi_selesai_mengajar")
    Call<ResponseSantriSelesaiBelajar> santriEndBelajarRequest(@Field("f_sesi") String f_sesi,
                                                               @Field("f_device") String f_device,
                                                               @Field("f_idUser") String f_idUser,
                                                               @Field("f_idBooking") String f_idBooking);


    /**
     * Identifies the target by f_idUstadz alone and sends no f_idUser. The caller needs a valid
     * session pair but does not reveal which user is asking.
     */
    @FormUrlEncoded
    @POST("ustadz/last_position")
    Call<ResponseBookingUstadzLokasi> cekLokasiUstadz(@Field("f_sesi") String f_sesi,
                                               @Field("f_device") String f_device,
                                               @Field("f_idUstadz") String f_idUstadz);


    /**
     * Creates an account without a session, sending f_nama, f_hp, f_email, f_password and f_gender
     * as form fields in that order.
     */
    @FormUrlEncoded
    @POST("user/daftar")
    Call<ResponseDaftar> registerRequest(@Field("f_nama") String f_nama,
                                               @Field("f_hp") String f_hp,
                                                @Field("f_email") String f_email,
                                                @Field("f_password") String f_password,
                                                @Field("f_gender") String f_gender);

    /**
     * Sends only f_hp, and the reply is parsed into the same ResponseLogin class that loginRequest
     * uses.
     */
    @FormUrlEncoded
    @POST("user/lost_password")
    Call<ResponseLogin> forgotPassword(@Field("f_hp") String f_hp);

    /**
     * This is the only GET in the interface, and it carries no session fields. With encoded =
     * true, Retrofit inserts user_id into the path exactly as given, without percent-encoding, so
     * a value containing '/' or '?' changes the URL that is requested.
     */
    @GET("user/cek_booking/{user_id}")
    Call<ResponseCheckStatus> getStatusUser(@Path(encoded = true, value = "user_id") String user_id);

    /**
     * Multipart form without a file. Each RequestBody becomes a part named by its annotation, and
     * the caller chooses each body's media type when building it. Java selects this overload over
     * the file-carrying one by argument count.
     */
    @Multipart
    @POST("user/update_akun")
    Call<ResponseUserUpdateAccount> userUpdateAccount(@Part("f_sesi") RequestBody f_sesi,
                                                      @Part("f_device") RequestBody f_device,
                                                      @Part("f_idUser") RequestBody f_idUser,
                                                      @Part("f_nama") RequestBody f_nama,
                                                      @Part("f_email") RequestBody f_email,
                                                      @Part("f_gender") RequestBody f_gender,
                                                      @Part("f_tglLahir") RequestBody f_tglLahir);


    @Multipart
    @POST("user/update_akun")
    Call<ResponseUserUpdateAccount> userUpdateAccount(@Part("f_sesi") RequestBody f_sesi,
                                                   @Part("f_device") RequestBody f_device,
                                                   @Part("f_idUser") RequestBody f_idUser,
                                                   @Part("f_nama") RequestBody f_nama,
                                                   @Part("f_email") RequestBody f_email,
                                                   @Part("f_gender") RequestBody f_gender,
                                                   @Part("f_tglLahir") RequestBody f_tglLahir,
                                                   @Part MultipartBody.Part file
    );


    /**
     * f_page is the page to fetch for the paged list.
     */
    @FormUrlEncoded
    @POST("booking/my_request")
    Call<ResponseMyRequest> myRequest(@Field("f_sesi") String f_sesi,
                                         @Field("f_device") String f_device,
                                         @Field("f_idUser") String f_idUser,
                                         @Field("f_search") String f_search,
                                         @Field("f_page") String f_page);

    /**
     * Fetches one entry by f_id. The session and f_idUser fields come first, as in the paged
     * booking/my_request call.
     */
    @FormUrlEncoded
    @POST("booking/detail_my_request")
    Call<ResponseMyRequestDetail> myDetailRequest(@Field("f_sesi") String f_sesi,
                                                  @Field("f_device") String f_device,
                                                  @Field("f_idUser") String f_idUser,
                                                  @Field("f_id") String f_id);

    /**
     * Posts to booking/detail_proses_booking with the same four fields, in the same order, as
     * bookingProsesDetail. The two calls send identical requests and differ only in the class the
     * reply is converted into.
     */
    @FormUrlEncoded
    @POST("booking/detail_proses_booking")
    Call<ResponseStatusProsesDetail> myDetailProsesRequest(@Field("f_sesi") String f_sesi,
                                                  @Field("f_device") String f_device,
                                                  @Field("f_idUser") String f_idUser,
                                                  @Field("f_id") String f_id);

    /**
     * Paged list from booking/data_proses, using the same f_search plus f_page pattern as
     * myRequest.
     */
    @FormUrlEncoded
    @POST("booking/data_proses")
    Call<ResponseStatusProses> statusProsesRequest(@Field("f_sesi") String f_sesi,
                                                   @Field("f_device") String f_device,
                                                   @Field("f_idUser") String f_idUser,
                                                   @Field("f_search") String f_search,
                                                   @Field("f_page") String f_page);

    /**
     * Sends the same request to booking/data_finish_cancel as bookingFinishRequest, with identical
     * fields and order, but converts the reply into ResponseStatusFinish.
     */
    @FormUrlEncoded
    @POST("booking/data_finish_cancel")
    Call<ResponseStatusFinish> statusProsesFinish(@Field("f_sesi") String f_sesi,
                                                   @Field("f_device") String f_device,
                                                   @Field("f_idUser") String f_idUser,
                                                   @Field("f_search") String f_search,
                                                   @Field("f_page") String f_page);

    /**
     * Posts to booking/detail_finish_booking with f_idUser third and f_id fourth.
     * bookingFinishDetailsRequest hits the same path with those two arguments swapped.
     */
    @FormUrlEncoded
    @POST("booking/detail_finish_booking")
    Call<ResponseStatusFinishDetail> statusFinishDetailRequest(@Field("f_sesi") String f_sesi,
                                                  @Field("f_device") String f_device,
                                                  @Field("f_idUser") String f_idUser,
                                                  @Field("f_id") String f_id);

    /**
     * Same path and fields as myDetailProsesRequest, but the reply is converted into
     * ResponseBookingProsesDetail.
     */
    @FormUrlEncoded
    @POST("booking/detail_proses_booking")
    Call<ResponseBookingProsesDetail> bookingProsesDetail(@Field("f_sesi") String f_sesi,
                                                               @Field("f_device") String f_device,
                                                               @Field("f_idUser") String f_idUser,
                                                               @Field("f_id") String f_id);

    /**
     * The parameter order here is f_sesi, f_device, f_id, f_idUser, with the identifiers the other
     * way round from statusFinishDetailRequest. Callers must pass the booking id third, because
     * two swapped Strings compile but send each value under the other field name.
     */
    @FormUrlEncoded
    @POST("booking/detail_finish_booking")
    Call<ResponseBookingFinishDetails> bookingFinishDetailsRequest(@Field("f_sesi") String f_sesi,
                                                                   @Field("f_device") String f_device,
                                                                   @Field("f_id") String f_id,
                                                                   @Field("f_idUser") String f_idUser);

    /**
     * Twin of statusProsesFinish: same path, fields and order. Only the response class,
     * ResponseBookingFinish, differs.
     */
    @FormUrlEncoded
    @POST("booking/data_finish_cancel")
    Call<ResponseBookingFinish> bookingFinishRequest(@Field("f_sesi") String f_sesi,
                                                             @Field("f_device") String f_device,
                                                             @Field("f_idUser") String f_idUser,
                                                             @Field("f_search") String f_search,
                                                             @Field("f_page") String f_page);

    /**
     * Paged list from topup/data, following the session-triple, f_search, f_page pattern.
     */
    @FormUrlEncoded
    @POST("topup/data")
    Call<ResponseQupayTopup> qupayTopup(@Field("f_sesi") String f_sesi,
                                         @Field("f_device") String f_device,
                                         @Field("f_idUser") String f_idUser,
                                         @Field("f_search") String f_search,
                                         @Field("f_page") String f_page);

    /**
     * Sends f_rating as a String, so the caller formats the numeric rating. f_idUstadz and
     * f_idBooking tie the review to one booking, and f_komentar is URL-encoded free text.
     */
    @FormUrlEncoded
    @POST("review/add")
    Call<ResponseUserReviewUstadz> reviewUstadz(@Field("f_sesi") String f_sesi,
                                                @Field("f_device") String f_device,
                                                @Field("f_idUser") String f_idUser,
                                                @Field("f_idUstadz") String f_idUstadz,
                                                @Field("f_idBooking") String f_idBooking,
                                                @Field("f_rating") String f_rating,
                                                @Field("f_komentar") String f_komentar);

    /**
     * Sends the session triple plus f_id to booking/cek_status_new_booking, which lets a caller
     * check one booking by its id.
     */
    @FormUrlEncoded
    @POST("booking/cek_status_new_booking")
    Call<ResponseCekStatusNewBooking> cekStatusNewBooking(@Field("f_sesi") String f_sesi,
                                                @Field("f_device") String f_device,
                                                @Field("f_idUser") String f_idUser,
                                                @Field("f_id") String f_id);

    /**
     * Works before sign-in: sends only f_hp and f_kode, with no session fields.
     */
    @FormUrlEncoded
    @POST("user/aktivasi")
    Call<ResponseAktifasi> activationRequest(@Field("f_hp") String f_hp,
                                             @Field("f_kode") String f_kode);

    /**
     * Sends only f_hp to user/request_kode, so it can be called again without a session when no
     * code arrives.
     */
    @FormUrlEncoded
    @POST("user/request_kode")
    Call<ResponseResendAktivasi> resendActivationRequest(@Field("f_hp") String f_hp);

    /**
     * Sends both f_jumlah and f_kode_promo. Any resulting figure comes back in ResponsePromo
     * rather than being computed on the client.
     */
    @FormUrlEncoded
    @POST("promo/cek_kode")
    Call<ResponsePromo> requestPromo(@Field("f_sesi") String f_sesi,
                                     @Field("f_device") String f_device,
                                     @Field("f_idUser") String f_idUser,
                                     @Field("f_jumlah") String f_jumlah,
                                     @Field("f_kode_promo") String f_kode_promo);

    /**
     * Paged list from transaksi/data with the shared f_search and f_page fields.
     */
    @FormUrlEncoded
    @POST("transaksi/data")
    Call<ResponseQupayTransaksi> qupayTransaksi(@Field("f_sesi") String f_sesi,
                                                @Field("f_device") String f_device,
                                                @Field("f_idUser") String f_idUser,
                                                @Field("f_search") String f_search,
                                                @Field("f_page") String f_page);

    /**
     * Takes only the session triple and no paging or search fields.
     */
    @FormUrlEncoded
    @POST("transaksi/saldo")
    Call<ResponseQupaySaldo> qupaySaldo(@Field("f_sesi") String f_sesi,
                                                @Field("f_device") String f_device,
                                                @Field("f_idUser") String f_idUser);

    /**
     * Sends the amount as the String f_nominal, so the caller chooses its number format.
     */
    @FormUrlEncoded
    @POST("topup/add")
    Call<ResponseTopupAdd> qupayAdd(@Field("f_sesi") String f_sesi,
                                    @Field("f_device") String f_device,
                                    @Field("f_idUser") String f_idUser,
                                    @Field("f_nominal") String f_nominal);


    @FormUrlEncoded
    @POST("mengaji/data")
    Call<ResponseCatatanPrestasi> requestCatatanPrestasi(@Field("f_sesi") String f_sesi,
                                                 @Field("f_device") String f_device,
                                                 @Field("f_idUser") String f_idUser,
                                                 @Field("f_search") String f_search,
                                                 @Field("f_page") String f_paging);


    /**
     * Unlike every other signed-in call, f_device comes before f_sesi here. Both are Strings, so
     * passing them in the usual sesi-then-device order compiles but sends each value under the
     * other field name. Both the current f_password and f_password_baru are sent.
     */
    @FormUrlEncoded
    @POST("user/ganti_password")
    Call<ResponseGlobal> gantiPassword(@Field("f_device") String f_device,
                                       @Field("f_sesi") String f_sesi,
                                       @Field("f_idUser") String f_idUser,
                                       @Field("f_password") String f_password,
                                       @Field("f_password_baru") String f_password_baru);


    /**
     * Sends ten form fields describing a transfer for the top-up named by f_idTopup. f_tanggal is
     * a caller-formatted String.
     */
    @FormUrlEncoded
    @POST("topup/konfirmasi")
    Call<ResponseQupayKonfirmasi> qupayKonfirmasi(@Field("f_sesi") String f_sesi,
                                                  @Field("f_device") String f_device,
                                                  @Field("f_idUser") String f_idUser,
                                                  @Field("f_jumlah") String f_jumlah,
                                                  @Field("f_bank_tujuan") String f_bank_tujuan,
                                                  @Field("f_pengirim_bank") String f_pengirim_bank,
                                                  @Field("f_pengirim_nama") String f_pengirim_nama,
                                                  @Field("f_tanggal") String f_tanggal,
                                                  @Field("f_catatan") String f_catatan,
                                                  @Field("f_idTopup") String f_idTopup);



    /**
     * Sends the same ten form-encoded fields to the same path as qupayKonfirmasi, so the two
     * produce identical requests and no file is attached. Java tells it apart from the multipart
     * overload by argument types.
     */
    @FormUrlEncoded
    @POST("topup/konfirmasi")
    Call<ResponseQupayKonfirmasi> qupayKonfirmasiFoto(@Field("f_sesi") String f_sesi,
                                                      @Field("f_device") String f_device,
                                                      @Field("f_idUser") String f_idUser,
                                                      @Field("f_jumlah") String f_jumlah,
                                                      @Field("f_bank_tujuan") String f_bank_tujuan,
                                                      @Field("f_pengirim_bank") String f_pengirim_bank,
                                                      @Field("f_pengirim_nama") String f_pengirim_nama,
                                                      @Field("f_tanggal") String f_tanggal,
                                                      @Field("f_catatan") String f_catatan,
                                                      @Field("f_idTopup") String f_idTopup);


    @Multipart
    @POST("topup/konfirmasi")
    Call<ResponseQupayKonfirmasi> qupayKonfirmasiFoto(@Part("f_sesi") RequestBody f_sesi,
                                                      @Part("f_device") RequestBody f_device,
                                                      @Part("f_idUser") RequestBody f_idUser,
                                                      @Part("f_jumlah") RequestBody f_jumlah,
                                                      @Part("f_bank_tujuan") RequestBody f_bank_tujuan,
                                                      @Part("f_pengirim_bank") RequestBody f_pengirim_bank,
                                                      @Part("f_pengirim_nama") RequestBody f_pengirim_nama,
                                                      @Part("f_tanggal") RequestBody f_tanggal,
                                                      @Part("f_catatan") RequestBody f_catatan,
                                                      @Part("f_idTopup") RequestBody f_idTopup,
                                                      @Part MultipartBody.Part file);


    /**
     * Looks up one top-up by f_idTopup. The reply type matches the confirmation flow rather than
     * the topup/data list.
     */
    @FormUrlEncoded
    @POST("topup/detail")
    Call<ResponseQupayKonfirmasiDetail> qupayKonfirmasiDetail(@Field("f_sesi") String f_sesi,
                                                                    @Field("f_device") String f_device,
                                                                    @Field("f_idUser") String f_idUser,
                                                                    @Field("f_idTopup") String f_idTopup);

    /**
     * f_alasan comes before f_idBooking in the parameter list. Both are Strings, so swapping them
     * compiles but posts the reason as the booking id and the id as the reason.
     */
    @FormUrlEncoded
    @POST("booking/cancel")
    Call<ResponseBookingCancel> cancelBookingRequest(@Field("f_sesi") String f_sesi,
                                                           @Field("f_device") String f_device,
                                                           @Field("f_idUser") String f_idUser,
                                                           @Field("f_alasan") String f_alasan,
                                                           @Field("f_idBooking") String f_idBooking);

    // Pendaftaran Sosial Media
    @FormUrlEncoded
    @POST("user/daftar_socmed")
    Call<ResponseGeneral> pSignupSosmed(@Field("f_email") String f_email,
                             @Field("f_hp") String f_hp,
                             @Field("f_nama") String f_nama,
                             @Field("f_gender") String f_gender,
                             @Field("f_tipe") String f_tipe,
                             @Field("f_idsocmed") String f_idsocmed);

}
