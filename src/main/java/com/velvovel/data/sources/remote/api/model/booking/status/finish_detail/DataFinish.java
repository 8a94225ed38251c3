/*
 * Holds the finish_* record of a booking status reply as plain Strings that Gson fills from the
 * keys named in each @SerializedName; absent keys stay null, and the accessors and toString only
 * read or write those fields.
 */
package com.velvovel.data.sources.remote.api.model.booking.status.finish_detail;

import com.google.gson.annotations.SerializedName;

/**
 * Relies on the implicit no-argument constructor, so a fresh instance has every field null until
 * Gson or a setter fills it.
 */
public class DataFinish{

	@SerializedName("finish_tanggal")
	private String finishTanggal;

	@SerializedName("finish_user")
	private String finishUser;

	@SerializedName("finish_ustadz")
	private String finishUstadz;

	@SerializedName("finish_status")
	private String finishStatus;

	@SerializedName("id_finish")
	private String idFinish;

	/**
	 * finish_confirm and finish_confirmtanggal are separate keys; nothing here ties one to the
	 * other, so either can be null while the other is set.
	 */
	@SerializedName("finish_confirm")
	private String finishConfirm;

	@SerializedName("finish_confirmtanggal")
	private String finishConfirmtanggal;

	@SerializedName("finish_booking")
	private String finishBooking;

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

	@Override
 	public String toString(){
		// A null field prints as 'null' inside the quotes, e.g. finish_confirm = 'null' when that
		// key was absent.
		return 
			"DataFinish{" + 
			"finish_tanggal = '" + finishTanggal + '\'' + 
			",finish_user = '" + finishUser + '\'' + 
			",finish_ustadz = '" + finishUstadz + '\'' + 
			",finish_status = '" + finishStatus + '\'' + 
			",id_finish = '" + idFinish + '\'' + 
			",finish_confirm = '" + finishConfirm + '\'' + 
			",finish_confirmtanggal = '" + finishConfirmtanggal + '\'' + 
			",finish_booking = '" + finishBooking + '\'' + 
			"}";
		}
}
