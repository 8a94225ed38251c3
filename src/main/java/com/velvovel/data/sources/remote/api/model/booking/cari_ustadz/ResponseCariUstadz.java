/*
 * Gson model of a reply with "result", "msg" and "id_booking". A missing key leaves false, null or
 * 0, so 0 may mean the id was absent.
 */
package com.velvovel.data.sources.remote.api.model.booking.cari_ustadz;

import com.google.gson.annotations.SerializedName;

public class ResponseCariUstadz{

	@SerializedName("result")
	private boolean result;

	@SerializedName("msg")
	private String msg;

	@SerializedName("id_booking")
	private int idBooking;

	public boolean isResult(){
		return result;
	}

	public String getMsg(){
		return msg;
	}

	public int getIdBooking(){
		return idBooking;
	}
}
