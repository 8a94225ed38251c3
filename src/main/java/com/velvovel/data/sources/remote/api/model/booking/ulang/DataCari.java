/*
 * Gson binding for a single JSON object with thirty String fields, each tied by @SerializedName to
 * a snake_case key: twenty-one carry a take_ prefix, and the rest are ustadz_, rating, jumlah_ and
 * id_take keys. Gson fills the private fields by reflection via the implicit no-argument
 * constructor, so the setters serve only code that builds an instance by hand. Every key absent
 * from the JSON stays null. No field is parsed or checked, so every value reaches callers as raw
 * text.
 */
package com.velvovel.data.sources.remote.api.model.booking.ulang;

import com.google.gson.annotations.SerializedName;

public class DataCari {

    /**
     * Renaming this Java field does not change the mapping, but changing the annotation string
     * breaks the match with the JSON key. Gson skips unknown keys, so the field would then stay
     * null with no error.
     */
    @SerializedName("ustadz_nama")
    private String ustadzNama;

    /**
     * Held as String even if the JSON sends a number, because Gson stores a number token as its
     * text. Comparing or summing values therefore needs parsing first, and a null must be handled.
     */
    @SerializedName("take_jarak")
    private String takeJarak;

    /**
     * rating and rating_total are independent keys, and nothing here relates them, so any figure
     * combining the two is left to the caller.
     */
    @SerializedName("rating")
    private String rating;

    @SerializedName("take_status")
    private String takeStatus;

    @SerializedName("take_tanggal")
    private String takeTanggal;

    /**
     * One of four _lat/_lng suffix pairs: take_lat/take_lng, take_latawal/take_lngawal,
     * take_latcari/take_lngcari and take_latcariustadz/take_lngcariustadz. Declaration order
     * splits each pair, so match the halves by suffix, not by position.
     */
    @SerializedName("take_lngcariustadz")
    private String takeLngcariustadz;

    /**
     * take_tarifmengajar, take_tarifjarak, take_biayamengajar, take_biayajarak, take_tarif and
     * take_total are each copied as given. The class does no arithmetic across them, so take_total
     * is whatever the server sent, not a derived sum.
     */
    @SerializedName("take_tarifmengajar")
    private String takeTarifmengajar;

    @SerializedName("rating_total")
    private String ratingTotal;

    @SerializedName("take_tarifjarak")
    private String takeTarifjarak;

    @SerializedName("take_biayamengajar")
    private String takeBiayamengajar;

    @SerializedName("take_total")
    private String takeTotal;

    @SerializedName("take_lngawal")
    private String takeLngawal;

    @SerializedName("take_lngcari")
    private String takeLngcari;

    @SerializedName("take_latcari")
    private String takeLatcari;

    @SerializedName("take_latcariustadz")
    private String takeLatcariustadz;

    @SerializedName("take_ustadz")
    private String takeUstadz;

    @SerializedName("take_tarif")
    private String takeTarif;

    @SerializedName("take_booking")
    private String takeBooking;

    @SerializedName("take_waktuterima")
    private String takeWaktuterima;

    @SerializedName("take_tanggalcariustadz")
    private String takeTanggalcariustadz;

    @SerializedName("ustadz_avatar")
    private String ustadzAvatar;

    /**
     * id_take is text too, so equality checks must use equals rather than ==. A numeric id in the
     * JSON is kept as its digits, e.g. 42 becomes "42".
     */
    @SerializedName("id_take")
    private String idTake;

    @SerializedName("take_latawal")
    private String takeLatawal;

    /**
     * jumlah_finish, jumlah_review, jumlah_cancel and jumlah_take are separate values held as
     * text. Parse each one with care, since Integer.parseInt throws on null or on non-digit input.
     */
    @SerializedName("jumlah_finish")
    private String jumlahFinish;

    @SerializedName("take_lat")
    private String takeLat;

    @SerializedName("take_biayajarak")
    private String takeBiayajarak;

    @SerializedName("jumlah_review")
    private String jumlahReview;

    @SerializedName("jumlah_cancel")
    private String jumlahCancel;

    @SerializedName("take_lng")
    private String takeLng;

    @SerializedName("jumlah_take")
    private String jumlahTake;

    /**
     * Each setter only assigns its field and does no validation, trimming or conversion. Gson
     * bypasses the setters during parsing.
     */
    public void setUstadzNama(String ustadzNama){
        this.ustadzNama = ustadzNama;
    }

    /**
     * Getters return the stored reference as is, which is null when the key was absent or null in
     * the JSON.
     */
    public String getUstadzNama(){
        return ustadzNama;
    }

    public void setTakeJarak(String takeJarak){
        this.takeJarak = takeJarak;
    }

    public String getTakeJarak(){
        return takeJarak;
    }

    public void setRating(String rating){
        this.rating = rating;
    }

    public String getRating(){
        return rating;
    }

    public void setTakeStatus(String takeStatus){
        this.takeStatus = takeStatus;
    }

    public String getTakeStatus(){
        return takeStatus;
    }

    public void setTakeTanggal(String takeTanggal){
        this.takeTanggal = takeTanggal;
    }

    public String getTakeTanggal(){
        return takeTanggal;
    }

    public void setTakeLngcariustadz(String takeLngcariustadz){
        this.takeLngcariustadz = takeLngcariustadz;
    }

    public String getTakeLngcariustadz(){
        return takeLngcariustadz;
    }

    public void setTakeTarifmengajar(String takeTarifmengajar){
        this.takeTarifmengajar = takeTarifmengajar;
    }

    public String getTakeTarifmengajar(){
        return takeTarifmengajar;
    }

    public void setRatingTotal(String ratingTotal){
        this.ratingTotal = ratingTotal;
    }

    public String getRatingTotal(){
        return ratingTotal;
    }

    public void setTakeTarifjarak(String takeTarifjarak){
        this.takeTarifjarak = takeTarifjarak;
    }

    public String getTakeTarifjarak(){
        return takeTarifjarak;
    }

    public void setTakeBiayamengajar(String takeBiayamengajar){
        this.takeBiayamengajar = takeBiayamengajar;
    }

    public String getTakeBiayamengajar(){
        return takeBiayamengajar;
    }

    public void setTakeTotal(String takeTotal){
        this.takeTotal = takeTotal;
    }

    public String getTakeTotal(){
        return takeTotal;
    }

    public void setTakeLngawal(String takeLngawal){
        this.takeLngawal = takeLngawal;
    }

    public String getTakeLngawal(){
        return takeLngawal;
    }

    public void setTakeLngcari(String takeLngcari){
        this.takeLngcari = takeLngcari;
    }

    public String getTakeLngcari(){
        return takeLngcari;
    }

    public void setTakeLatcari(String takeLatcari){
        this.takeLatcari = takeLatcari;
    }

    public String getTakeLatcari(){
        return takeLatcari;
    }

    public void setTakeLatcariustadz(String takeLatcariustadz){
        this.takeLatcariustadz = takeLatcariustadz;
    }

    public String getTakeLatcariustadz(){
        return takeLatcariustadz;
    }

    public void setTakeUstadz(String takeUstadz){
        this.takeUstadz = takeUstadz;
    }

    public String getTakeUstadz(){
        return takeUstadz;
    }

    public void setTakeTarif(String takeTarif){
        this.takeTarif = takeTarif;
    }

    public String getTakeTarif(){
        return takeTarif;
    }

    public void setTakeBooking(String takeBooking){
        this.takeBooking = takeBooking;
    }

    public String getTakeBooking(){
        return takeBooking;
    }

    public void setTakeWaktuterima(String takeWaktuterima){
        this.takeWaktuterima = takeWaktuterima;
    }

    public String getTakeWaktuterima(){
        return takeWaktuterima;
    }

    public void setTakeTanggalcariustadz(String takeTanggalcariustadz){
        this.takeTanggalcariustadz = takeTanggalcariustadz;
    }

    public String getTakeTanggalcariustadz(){
        return takeTanggalcariustadz;
    }

    public void setUstadzAvatar(String ustadzAvatar){
        this.ustadzAvatar = ustadzAvatar;
    }

    public String getUstadzAvatar(){
        return ustadzAvatar;
    }

    public void setIdTake(String idTake){
        this.idTake = idTake;
    }

    public String getIdTake(){
        return idTake;
    }

    public void setTakeLatawal(String takeLatawal){
        this.takeLatawal = takeLatawal;
    }

    public String getTakeLatawal(){
        return takeLatawal;
    }

    public void setJumlahFinish(String jumlahFinish){
        this.jumlahFinish = jumlahFinish;
    }

    public String getJumlahFinish(){
        return jumlahFinish;
    }

    public void setTakeLat(String takeLat){
        this.takeLat = takeLat;
    }

    public String getTakeLat(){
        return takeLat;
    }

    public void setTakeBiayajarak(String takeBiayajarak){
        this.takeBiayajarak = takeBiayajarak;
    }

    public String getTakeBiayajarak(){
        return takeBiayajarak;
    }

    public void setJumlahReview(String jumlahReview){
        this.jumlahReview = jumlahReview;
    }

    public String getJumlahReview(){
        return jumlahReview;
    }

    public void setJumlahCancel(String jumlahCancel){
        this.jumlahCancel = jumlahCancel;
    }

    public String getJumlahCancel(){
        return jumlahCancel;
    }

    public void setTakeLng(String takeLng){
        this.takeLng = takeLng;
    }

    public String getTakeLng(){
        return takeLng;
    }

    public void setJumlahTake(String jumlahTake){
        this.jumlahTake = jumlahTake;
    }

    public String getJumlahTake(){
        return jumlahTake;
    }

    /**
     * Prints all thirty fields under their JSON keys in declaration order, each in single quotes,
     * and unset ones show as 'null'. For example, an instance holding only id_take "42" gives
     * ...,id_take = '42',... among 'null' entries. The output uses " = " and single quotes, so it
     * is not JSON and cannot be fed back to Gson.
     */
    @Override
    public String toString(){
        return
                "DataCari{" +
                        "ustadz_nama = '" + ustadzNama + '\'' +
                        ",take_jarak = '" + takeJarak + '\'' +
                        ",rating = '" + rating + '\'' +
                        ",take_status = '" + takeStatus + '\'' +
                        ",take_tanggal = '" + takeTanggal + '\'' +
                        ",take_lngcariustadz = '" + takeLngcariustadz + '\'' +
                        ",take_tarifmengajar = '" + takeTarifmengajar + '\'' +
                        ",rating_total = '" + ratingTotal + '\'' +
                        ",take_tarifjarak = '" + takeTarifjarak + '\'' +
                        ",take_biayamengajar = '" + takeBiayamengajar + '\'' +
                        ",take_total = '" + takeTotal + '\'' +
                        ",take_lngawal = '" + takeLngawal + '\'' +
                        ",take_lngcari = '" + takeLngcari + '\'' +
                        ",take_latcari = '" + takeLatcari + '\'' +
                        ",take_latcariustadz = '" + takeLatcariustadz + '\'' +
                        ",take_ustadz = '" + takeUstadz + '\'' +
                        ",take_tarif = '" + takeTarif + '\'' +
                        ",take_booking = '" + takeBooking + '\'' +
                        ",take_waktuterima = '" + takeWaktuterima + '\'' +
                        ",take_tanggalcariustadz = '" + takeTanggalcariustadz + '\'' +
                        ",ustadz_avatar = '" + ustadzAvatar + '\'' +
                        ",id_take = '" + idTake + '\'' +
                        ",take_latawal = '" + takeLatawal + '\'' +
                        ",jumlah_finish = '" + jumlahFinish + '\'' +
                        ",take_lat = '" + takeLat + '\'' +
                        ",take_biayajarak = '" + takeBiayajarak + '\'' +
                        ",jumlah_review = '" + jumlahReview + '\'' +
                        ",jumlah_cancel = '" + jumlahCancel + '\'' +
                        ",take_lng = '" + takeLng + '\'' +
                        ",jumlah_take = '" + jumlahTake + '\'' +
                        "}";
    }
}
