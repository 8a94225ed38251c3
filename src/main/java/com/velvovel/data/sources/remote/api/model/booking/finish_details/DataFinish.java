/*
 * Holds one JSON object of ten String fields that Gson fills by reflection. Eight keys use the
 * finish_ prefix or id_finish, and two use review_. The eight finish keys have the same suffixes
 * as the start keys in DataStart: _user, _ustadz, _status, _confirm, _confirmtanggal, _booking,
 * _tanggal and the id_ key. Code handling both classes can therefore read them in parallel. Absent
 * keys stay null, and toString prints all values under their JSON keys.
 */
package com.velvovel.data.sources.remote.api.model.booking.finish_details;

import com.google.gson.annotations.SerializedName;

public class DataFinish{

    @SerializedName("finish_tanggal")
    private String finishTanggal;

    @SerializedName("finish_user")
    private String finishUser;

    @SerializedName("finish_ustadz")
    private String finishUstadz;

    @SerializedName("finish_status")
    private String finishStatus;

    /**
     * Free text is kept as sent, including empty strings. Gson does not convert an empty string to
     * null, so callers must test for both.
     */
    @SerializedName("review_komentar")
    private String reviewKomentar;

    @SerializedName("id_finish")
    private String idFinish;

    /**
     * finish_confirm and finish_confirmtanggal are separate keys with no link enforced here. Gson
     * sets each one independently, so one may hold text while the other is null.
     */
    @SerializedName("finish_confirm")
    private String finishConfirm;

    @SerializedName("finish_confirmtanggal")
    private String finishConfirmtanggal;

    @SerializedName("finish_booking")
    private String finishBooking;

    /**
     * Kept as a String. A JSON number 4.5 arrives as "4.5", so numeric use needs Float.parseFloat
     * or similar, guarded against null when the key is missing.
     */
    @SerializedName("review_rating")
    private String reviewRating;

    /**
     * Setters assign without validation. Gson does not call them, so adding logic here has no
     * effect on parsed instances.
     */
    public void setFinishTanggal(String finishTanggal){
        this.finishTanggal = finishTanggal;
    }

    public String getFinishTanggal(){
        return finishTanggal;
    }

    public void setFinishUser(String finishUser){
        this.finishUser = finishUser;
    }

    public String getFinishUser(){
        return finishUser;
    }

    public void setFinishUstadz(String finishUstadz){
        this.finishUstadz = finishUstadz;
    }

    public String getFinishUstadz(){
        return finishUstadz;
    }

    public void setFinishStatus(String finishStatus){
        this.finishStatus = finishStatus;
    }

    public String getFinishStatus(){
        return finishStatus;
    }

    public void setReviewKomentar(String reviewKomentar){
        this.reviewKomentar = reviewKomentar;
    }

    public String getReviewKomentar(){
        return reviewKomentar;
    }

    public void setIdFinish(String idFinish){
        this.idFinish = idFinish;
    }

    public String getIdFinish(){
        return idFinish;
    }

    public void setFinishConfirm(String finishConfirm){
        this.finishConfirm = finishConfirm;
    }

    public String getFinishConfirm(){
        return finishConfirm;
    }

    public void setFinishConfirmtanggal(String finishConfirmtanggal){
        this.finishConfirmtanggal = finishConfirmtanggal;
    }

    public String getFinishConfirmtanggal(){
        return finishConfirmtanggal;
    }

    public void setFinishBooking(String finishBooking){
        this.finishBooking = finishBooking;
    }

    public String getFinishBooking(){
        return finishBooking;
    }

    public void setReviewRating(String reviewRating){
        this.reviewRating = reviewRating;
    }

    public String getReviewRating(){
        return reviewRating;
    }

    /**
     * Values are labelled with JSON keys in declaration order, and a null field prints as 'null'
     * in quotes.
     */
    @Override
    public String toString(){
        return
                "DataFinish{" +
                        "finish_tanggal = '" + finishTanggal + '\'' +
                        ",finish_user = '" + finishUser + '\'' +
                        ",finish_ustadz = '" + finishUstadz + '\'' +
                        ",finish_status = '" + finishStatus + '\'' +
                        ",review_komentar = '" + reviewKomentar + '\'' +
                        ",id_finish = '" + idFinish + '\'' +
                        ",finish_confirm = '" + finishConfirm + '\'' +
                        ",finish_confirmtanggal = '" + finishConfirmtanggal + '\'' +
                        ",finish_booking = '" + finishBooking + '\'' +
                        ",review_rating = '" + reviewRating + '\'' +
                        "}";
    }
}
