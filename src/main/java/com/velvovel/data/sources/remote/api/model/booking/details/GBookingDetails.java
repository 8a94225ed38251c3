/*
 * Gson model of a reply with a "result" flag, "msg" text and two nested objects, "data" and
 * "data_cari"; each object is null when its key is absent.
 */
package com.velvovel.data.sources.remote.api.model.booking.details;

import com.google.gson.annotations.SerializedName;

public class GBookingDetails{

	@SerializedName("result")
	private boolean result;

	@SerializedName("msg")
	private String msg;

	@SerializedName("data")
	private Data data;

	@SerializedName("data_cari")
	private DataCari dataCari;

	public boolean isResult(){
		return result;
	}

	public String getMsg(){
		return msg;
	}

	public Data getData(){
		return data;
	}

	public DataCari getDataCari(){
		return dataCari;
	}
}
