/*
 * Mirrors the finish record for the start_* keys: Gson writes each private String field by
 * reflection from the key in its @SerializedName, leaving it null if the key is missing, and the
 * getters and setters just pass the reference through.
 */
package com.velvovel.data.sources.remote.api.model.booking.status.finish_detail;

import com.google.gson.annotations.SerializedName;

/**
 * Like its siblings, it uses the implicit constructor and has no validation, so any string, empty
 * or null, is accepted.
 */
public class DataStart{

	@SerializedName("start_user")
	private String startUser;

	@SerializedName("start_confirmtanggal")
	private String startConfirmtanggal;

	@SerializedName("start_confirm")
	private String startConfirm;

	@SerializedName("start_ustadz")
	private String startUstadz;

	@SerializedName("start_status")
	private String startStatus;

	/**
	 * The key is id_start, not start_id; Gson matches it character for character.
	 */
	@SerializedName("id_start")
	private String idStart;

	@SerializedName("start_tanggal")
	private String startTanggal;

	@SerializedName("start_booking")
	private String startBooking;

	/**
	 * Gson never calls this setter; it serves code that builds an instance itself.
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

	@Override
 	public String toString(){
		// Field order in the text follows the declaration order here, not the JSON reply, and
		// nulls print as 'null'.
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
