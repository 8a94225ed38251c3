/*
 * Holds one JSON object of eight String fields that Gson fills by reflection, each bound by
 * @SerializedName to a start_ key or to id_start. The key suffixes match the finish_ keys of
 * DataFinish, but this class has no review fields. Absent keys leave their fields null. The
 * setters and getters serve only hand-written code, and toString prints every value under its JSON
 * key.
 */
package com.velvovel.data.sources.remote.api.model.booking.finish_details;

import com.google.gson.annotations.SerializedName;

public class DataStart{

    @SerializedName("start_user")
    private String startUser;

    /**
     * start_confirmtanggal is declared before start_confirm, and toString follows this declaration
     * order. JSON parsing does not depend on field order.
     */
    @SerializedName("start_confirmtanggal")
    private String startConfirmtanggal;

    /**
     * Nothing ties this value to start_confirmtanggal or start_status. Each is set on its own, so
     * any of them may be null while the others hold text.
     */
    @SerializedName("start_confirm")
    private String startConfirm;

    @SerializedName("start_ustadz")
    private String startUstadz;

    @SerializedName("start_status")
    private String startStatus;

    @SerializedName("id_start")
    private String idStart;

    @SerializedName("start_tanggal")
    private String startTanggal;

    @SerializedName("start_booking")
    private String startBooking;

    /**
     * Setters assign without checks, so null or any text can be stored. Gson bypasses them when
     * parsing.
     */
    public void setStartUser(String startUser){
        this.startUser = startUser;
    }

    public String getStartUser(){
        return startUser;
    }

    public void setStartConfirmtanggal(String startConfirmtanggal){
        this.startConfirmtanggal = startConfirmtanggal;
    }

    public String getStartConfirmtanggal(){
        return startConfirmtanggal;
    }

    public void setStartConfirm(String startConfirm){
        this.startConfirm = startConfirm;
    }

    public String getStartConfirm(){
        return startConfirm;
    }

    public void setStartUstadz(String startUstadz){
        this.startUstadz = startUstadz;
    }

    public String getStartUstadz(){
        return startUstadz;
    }

    public void setStartStatus(String startStatus){
        this.startStatus = startStatus;
    }

    public String getStartStatus(){
        return startStatus;
    }

    public void setIdStart(String idStart){
        this.idStart = idStart;
    }

    public String getIdStart(){
        return idStart;
    }

    public void setStartTanggal(String startTanggal){
        this.startTanggal = startTanggal;
    }

    public String getStartTanggal(){
        return startTanggal;
    }

    public void setStartBooking(String startBooking){
        this.startBooking = startBooking;
    }

    public String getStartBooking(){
        return startBooking;
    }

    /**
     * Null fields print as 'null' in quotes, so an instance with every field null still yields a
     * full DataStart{...} string, with each of the eight labels present.
     */
    @Override
    public String toString(){
        return
                "DataStart{" +
                        "start_user = '" + startUser + '\'' +
                        ",start_confirmtanggal = '" + startConfirmtanggal + '\'' +
                        ",start_confirm = '" + startConfirm + '\'' +
                        ",start_ustadz = '" + startUstadz + '\'' +
                        ",start_status = '" + startStatus + '\'' +
                        ",id_start = '" + idStart + '\'' +
                        ",start_tanggal = '" + startTanggal + '\'' +
                        ",start_booking = '" + startBooking + '\'' +
                        "}";
    }
}
