/*
 * Gson model of a reply with a "result" flag and a "data" array; it has no "msg". A missing array
 * reads as null.
 */
package com.velvovel.data.sources.remote.api.model.booking.terdekat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseBookingTerdekat{

	@SerializedName("result")
	private boolean result;

	@SerializedName("data")
	private List<DataItem> data;

	public boolean isResult(){
		return result;
	}

	public List<DataItem> getData(){
		return data;
	}
}
