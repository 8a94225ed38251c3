/*
 * Gson model of a reply with "result", "msg", a "token" string and a nested "data" object. Absent
 * keys leave the token and data null.
 */
package com.velvovel.data.sources.remote.api.model.user.login;

import com.google.gson.annotations.SerializedName;

public class ResponseLogin{

	@SerializedName("result")
	private boolean result;

	@SerializedName("msg")
	private String msg;

	@SerializedName("token")
	private String token;

	@SerializedName("data")
	private Data data;

	public boolean isResult(){
		return result;
	}

	public String getMsg(){
		return msg;
	}

	public String getToken(){
		return token;
	}

	public Data getData(){
		return data;
	}
}
