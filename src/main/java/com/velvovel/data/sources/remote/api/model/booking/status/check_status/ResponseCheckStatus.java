/*
 * Carries the reply to a status check, filled by Gson from the keys result, msg, id_booking,
 * is_booking and booking_proses.
 */
package com.velvovel.data.sources.remote.api.model.booking.status.check_status;

import com.google.gson.annotations.SerializedName;

public class ResponseCheckStatus{

	/**
	 * result is a boolean primitive, so a reply without result reads as false rather than null.
	 */
	@SerializedName("result")
	private boolean result;

	@SerializedName("msg")
	private String msg;

	@SerializedName("id_booking")
	private String idBooking;

	/**
	 * is_booking is kept as a String, not a boolean, so callers compare its text.
	 */
	@SerializedName("is_booking")
	private String isBooking;

	@SerializedName("booking_proses")
	private String bookingProses;

	public void setResult(boolean result){
		this.result = result;
	}

	public boolean isResult(){
		return result;
	}

	/**
	 * msg has a getter but no setter and does not appear in toString.
	 */
	public String getMsg(){
		return msg;
	}

	public void setIdBooking(String idBooking){
		this.idBooking = idBooking;
	}

	public String getIdBooking(){
		return idBooking;
	}

	public void setIsBooking(String isBooking){
		this.isBooking = isBooking;
	}

	public String getIsBooking(){
		return isBooking;
	}

	public void setBookingProses(String bookingProses){
		this.bookingProses = bookingProses;
	}

	public String getBookingProses(){
		return bookingProses;
	}

	@Override
 	public String toString(){
		return 
			"ResponseCheckStatus{" + 
			"result = '" + result + '\'' + 
			",id_booking = '" + idBooking + '\'' + 
			",is_booking = '" + isBooking + '\'' + 
			",booking_proses = '" + bookingProses + '\'' + 
			"}";
		}
}
