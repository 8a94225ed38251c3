/*
 * Holds one JSON object decoded by Gson, with each of its fourteen private fields bound to a
 * server key by its @SerializedName annotation. Gson writes the fields directly by reflection, so
 * the getters and setters serve only code that reads or builds an instance by hand. Every field is
 * a String: a key the server omits or sends as JSON null stays null, and a JSON number or boolean
 * arrives as its text. toString prints all values under their JSON keys for logging.
 */
package com.velvovel.data.sources.remote.api.model.booking.finish;

import com.google.gson.annotations.SerializedName;

public class DataItem {

    /**
     * Gson matches on the annotation value, not the field name. Renaming the field is harmless,
     * but editing this string to anything the server does not send leaves the field null without
     * any error, because Gson ignores unknown keys.
     */
    @SerializedName("user_nama")
    private String userNama;

    @SerializedName("materi_nama")
    private String materiNama;

    @SerializedName("ustadz_avatar")
    private String ustadzAvatar;

    @SerializedName("booking_waktu")
    private String bookingWaktu;

    @SerializedName("booking_status")
    private String bookingStatus;

    @SerializedName("booking_jeniswaktu")
    private String bookingJeniswaktu;

    @SerializedName("take_tanggal")
    private String takeTanggal;

    @SerializedName("id_booking")
    private String idBooking;

    @SerializedName("user_nama_ustadz")
    private String userNamaUstadz;

    @SerializedName("booking_jenis")
    private String bookingJenis;

    /**
     * Kept as a String like every other field. Gson turns a JSON value of 5 into "5", so a caller
     * needing arithmetic must parse it and handle null or non-digit text. A JSON object or array
     * under this key would make Gson throw JsonSyntaxException instead.
     */
    @SerializedName("take_total")
    private String takeTotal;

    /**
     * This key and the next are camelCase while the rest are snake_case. The annotation still pins
     * the exact spelling, so only a matching change of the key on the server may change it.
     */
    @SerializedName("isKonfirmasiStart")
    private String isKonfirmasiStart;

    @SerializedName("isKonfirmasiFinish")
    private String isKonfirmasiFinish;

    @SerializedName("take_ustadz")
    private String takeUstadz;

    /**
     * Setters only assign and do no checking, so any string, including null, can be stored.
     */
    public void setUserNama(String userNama){
        this.userNama = userNama;
    }

    public String getUserNama(){
        return userNama;
    }

    public void setMateriNama(String materiNama){
        this.materiNama = materiNama;
    }

    public String getMateriNama(){
        return materiNama;
    }

    public void setUstadzAvatar(String ustadzAvatar){
        this.ustadzAvatar = ustadzAvatar;
    }

    public String getUstadzAvatar(){
        return ustadzAvatar;
    }

    public void setBookingWaktu(String bookingWaktu){
        this.bookingWaktu = bookingWaktu;
    }

    public String getBookingWaktu(){
        return bookingWaktu;
    }

    public void setBookingStatus(String bookingStatus){
        this.bookingStatus = bookingStatus;
    }

    public String getBookingStatus(){
        return bookingStatus;
    }

    public void setBookingJeniswaktu(String bookingJeniswaktu){
        this.bookingJeniswaktu = bookingJeniswaktu;
    }

    public String getBookingJeniswaktu(){
        return bookingJeniswaktu;
    }

    public void setTakeTanggal(String takeTanggal){
        this.takeTanggal = takeTanggal;
    }

    public String getTakeTanggal(){
        return takeTanggal;
    }

    public void setIdBooking(String idBooking){
        this.idBooking = idBooking;
    }

    public String getIdBooking(){
        return idBooking;
    }

    public void setUserNamaUstadz(String userNamaUstadz){
        this.userNamaUstadz = userNamaUstadz;
    }

    public String getUserNamaUstadz(){
        return userNamaUstadz;
    }

    public void setBookingJenis(String bookingJenis){
        this.bookingJenis = bookingJenis;
    }

    public String getBookingJenis(){
        return bookingJenis;
    }

    public void setTakeTotal(String takeTotal){
        this.takeTotal = takeTotal;
    }

    public String getTakeTotal(){
        return takeTotal;
    }

    public void setIsKonfirmasiStart(String isKonfirmasiStart){
        this.isKonfirmasiStart = isKonfirmasiStart;
    }

    public String getIsKonfirmasiStart(){
        return isKonfirmasiStart;
    }

    public void setIsKonfirmasiFinish(String isKonfirmasiFinish){
        this.isKonfirmasiFinish = isKonfirmasiFinish;
    }

    public String getIsKonfirmasiFinish(){
        return isKonfirmasiFinish;
    }

    public void setTakeUstadz(String takeUstadz){
        this.takeUstadz = takeUstadz;
    }

    public String getTakeUstadz(){
        return takeUstadz;
    }

    /**
     * Each value is labelled with its JSON key rather than the Java field name, in declaration
     * order, with no space after each comma.
     */
    @Override
    public String toString(){
        // Concatenation turns a null field into the text null, so with only userNama set to "A"
        // the output starts DataItem{user_nama = 'A',materi_nama = 'null', and it never throws on
        // missing data.
        return
                "DataItem{" +
                        "user_nama = '" + userNama + '\'' +
                        ",materi_nama = '" + materiNama + '\'' +
                        ",ustadz_avatar = '" + ustadzAvatar + '\'' +
                        ",booking_waktu = '" + bookingWaktu + '\'' +
                        ",booking_status = '" + bookingStatus + '\'' +
                        ",booking_jeniswaktu = '" + bookingJeniswaktu + '\'' +
                        ",take_tanggal = '" + takeTanggal + '\'' +
                        ",id_booking = '" + idBooking + '\'' +
                        ",user_nama_ustadz = '" + userNamaUstadz + '\'' +
                        ",booking_jenis = '" + bookingJenis + '\'' +
                        ",take_total = '" + takeTotal + '\'' +
                        ",isKonfirmasiStart = '" + isKonfirmasiStart + '\'' +
                        ",isKonfirmasiFinish = '" + isKonfirmasiFinish + '\'' +
                        ",take_ustadz = '" + takeUstadz + '\'' +
                        "}";
    }
}
