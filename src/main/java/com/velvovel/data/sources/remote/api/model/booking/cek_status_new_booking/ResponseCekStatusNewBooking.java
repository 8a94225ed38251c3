/*
 * Holds a JSON reply that Gson binds by reflection through the @SerializedName keys msg, kode,
 * booking_status and result, while the getters and setters only read and write those four fields,
 * with no checks.
 */
package com.velvovel.data.sources.remote.api.model.booking.cek_status_new_booking;

import com.google.gson.annotations.SerializedName;

public class ResponseCekStatusNewBooking {

	@SerializedName("msg")
	private String msg;

	/**
	 * A missing or null kode key leaves the int at 0, so 0 cannot be told apart from an absent
	 * value; a quoted number such as "2" still binds as 2.
	 */
	@SerializedName("kode")
	private int kode;

	@SerializedName("booking_status")
	private int bookingStatus;

	@SerializedName("result")
	private boolean result;

	public void setResult(boolean result){
		this.result = result;
	}

	public boolean isResult(){
		return result;
	}

	public void setMsg(String msg){
		this.msg = msg;
	}

	public String getMsg(){
		return msg;
	}

	public void setKode(int kode){
		this.kode = kode;
	}

	public int getKode(){
		return kode;
	}

	public void setBookingStatus(int bookingStatus){
		this.bookingStatus = bookingStatus;
	}

	public int getBookingStatus(){
		return bookingStatus;
	}

	/**
	 * Prints result first although it is declared last, so the output order differs from the field
	 * order.
	 */
	@Override
 	public String toString(){
		return 
			"ResponseCekStatusNewBooking{" + 
			"result = '" + result + '\'' + 
			",msg = '" + msg + '\'' + 
			",kode = '" + kode + '\'' + 
			",booking_status = '" + bookingStatus + '\'' + 
			"}";
		}
}
