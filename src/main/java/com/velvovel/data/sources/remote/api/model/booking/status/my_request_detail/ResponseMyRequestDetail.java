/*
 * Gson model of a reply with "result", "msg" and one nested "data" object. getData returns null
 * when that key is absent.
 */
package com.velvovel.data.sources.remote.api.model.booking.status.my_request_detail;

import com.google.gson.annotations.SerializedName;

public class ResponseMyRequestDetail{

	@SerializedName("result")
	private boolean result;

	@SerializedName("msg")
	private String msg;

	@SerializedName("data")
	private Data data;

	public boolean isResult(){
		return result;
	}

	public String getMsg(){
		return msg;
	}

	public Data getData(){
		return data;
	}
}
