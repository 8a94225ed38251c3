/*
 * Holds eight String values: id_start and seven start_* fields. It has plain accessors and a
 * toString dump, and nothing is parsed or validated.
 */
package com.velvovel.data.sources.remote.api.model.booking.master;

/**
 * No constructor is declared, so every field starts null until its setter runs.
 */
public class DataStart {

	private String startUser;

	private String startConfirmtanggal;

	/**
	 * startConfirm and startConfirmtanggal are set independently; nothing keeps one in step with
	 * the other.
	 */
	private String startConfirm;

	private String startUstadz;

	private String startStatus;

	private String idStart;

	private String startTanggal;

	private String startBooking;

	/**
	 * Setters assign without validation, and passing null clears the field.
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
	 * Prints the fields in declaration order under snake_case labels such as id_start and
	 * start_confirmtanggal, each value single-quoted, with null shown as null. A new field needs
	 * its own line here to appear.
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
