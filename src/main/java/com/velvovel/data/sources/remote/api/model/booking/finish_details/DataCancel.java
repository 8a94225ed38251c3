/*
 * Holds one JSON object of seven String fields that Gson fills by reflection, each bound by
 * @SerializedName to a key starting with cancel_ or to id_cancel. Any key absent from the JSON
 * leaves its field null. The setters and getters serve only hand-written code, and toString prints
 * every value under its JSON key.
 */
package com.velvovel.data.sources.remote.api.model.booking.finish_details;

import com.google.gson.annotations.SerializedName;

public class DataCancel{

    @SerializedName("cancel_user")
    private String cancelUser;

    /**
     * Stored exactly as sent. A JSON number or boolean arrives as its text, while an object or
     * array under this key makes Gson throw JsonSyntaxException.
     */
    @SerializedName("cancel_alasan")
    private String cancelAlasan;

    @SerializedName("cancel_status")
    private String cancelStatus;

    @SerializedName("cancel_tanggal")
    private String cancelTanggal;

    @SerializedName("cancel_booking")
    private String cancelBooking;

    @SerializedName("cancel_tipe")
    private String cancelTipe;

    /**
     * id_cancel breaks the cancel_ prefix of the other keys. The annotation still dictates the
     * exact key, so renaming the field alone does not change parsing.
     */
    @SerializedName("id_cancel")
    private String idCancel;

    /**
     * Setters only assign. No field is checked against another, so any mix of null and non-null
     * values is possible.
     */
    public void setCancelUser(String cancelUser){
        this.cancelUser = cancelUser;
    }

    public String getCancelUser(){
        return cancelUser;
    }

    public void setCancelAlasan(String cancelAlasan){
        this.cancelAlasan = cancelAlasan;
    }

    public String getCancelAlasan(){
        return cancelAlasan;
    }

    public void setCancelStatus(String cancelStatus){
        this.cancelStatus = cancelStatus;
    }

    public String getCancelStatus(){
        return cancelStatus;
    }

    public void setCancelTanggal(String cancelTanggal){
        this.cancelTanggal = cancelTanggal;
    }

    public String getCancelTanggal(){
        return cancelTanggal;
    }

    public void setCancelBooking(String cancelBooking){
        this.cancelBooking = cancelBooking;
    }

    public String getCancelBooking(){
        return cancelBooking;
    }

    public void setCancelTipe(String cancelTipe){
        this.cancelTipe = cancelTipe;
    }

    public String getCancelTipe(){
        return cancelTipe;
    }

    public void setIdCancel(String idCancel){
        this.idCancel = idCancel;
    }

    public String getIdCancel(){
        return idCancel;
    }

    /**
     * A null field prints as 'null', so output such as DataCancel{cancel_user = 'null', means the
     * key was absent or null, not that parsing failed.
     */
    @Override
    public String toString(){
        return
                "DataCancel{" +
                        "cancel_user = '" + cancelUser + '\'' +
                        ",cancel_alasan = '" + cancelAlasan + '\'' +
                        ",cancel_status = '" + cancelStatus + '\'' +
                        ",cancel_tanggal = '" + cancelTanggal + '\'' +
                        ",cancel_booking = '" + cancelBooking + '\'' +
                        ",cancel_tipe = '" + cancelTipe + '\'' +
                        ",id_cancel = '" + idCancel + '\'' +
                        "}";
    }
}
