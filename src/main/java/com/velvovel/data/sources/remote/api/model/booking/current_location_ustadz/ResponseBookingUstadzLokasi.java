/*
 * Gson model of a reply with only a "result" flag and a "msg" text; a missing key leaves false or
 * null.
 */
package com.velvovel.data.sources.remote.api.model.booking.current_location_ustadz;

import com.google.gson.annotations.SerializedName;

public class ResponseBookingUstadzLokasi{

	@SerializedName("result")
	private boolean result;

	@SerializedName("msg")
	private String msg;

	public boolean isResult(){
		return result;
	}

	public String getMsg(){
		return msg;
	}
}
