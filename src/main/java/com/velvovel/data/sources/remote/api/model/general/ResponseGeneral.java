/*
 * Gson model of a reply with a "result" flag and "msg" text; missing keys leave false or null.
 */
package com.velvovel.data.sources.remote.api.model.general;

import com.google.gson.annotations.SerializedName;

public class ResponseGeneral{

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
