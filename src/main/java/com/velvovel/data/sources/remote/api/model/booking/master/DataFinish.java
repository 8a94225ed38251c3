/*
 * Holds ten values named with finish_ or review_ prefixes: eight as String, and reviewKomentar and
 * reviewRating as Object. Accessors only read and write the fields, and toString dumps them for
 * logging.
 */
package com.velvovel.data.sources.remote.api.model.booking.master;

public class DataFinish {

	private String finishTanggal;

	private String finishUser;

	private String finishUstadz;

	private String finishStatus;

	/**
	 * Typed Object, so it can hold any value; check its runtime type with instanceof before
	 * casting, or a wrong cast throws ClassCastException. If Gson fills it, a JSON string becomes
	 * a String and an object becomes a Map.
	 */
	private Object reviewKomentar;

	private String idFinish;

	private String finishConfirm;

	private String finishConfirmtanggal;

	private String finishBooking;

	/**
	 * Read this with instanceof, as with reviewKomentar; if Gson parses a JSON number 4 into this
	 * Object field, it becomes the Double 4.0 and prints that way.
	 */
	private Object reviewRating;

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

	public void setReviewKomentar(Object reviewKomentar){
		this.reviewKomentar = reviewKomentar;
	}

	public Object getReviewKomentar(){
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

	public void setReviewRating(Object reviewRating){
		this.reviewRating = reviewRating;
	}

	public Object getReviewRating(){
		return reviewRating;
	}

	/**
	 * The two Object fields go through their own toString, so a Double prints as 4.0 and a Map in
	 * its own brace form. Null fields print as null.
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
