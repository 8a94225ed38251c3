/*
 * Gson model of a reply with "result", "msg" and a "token" string. The token is null when the
 * reply does not carry it.
 */
package com.velvovel.data.sources.remote.api.model.user.aktivasi.resend;

import com.google.gson.annotations.SerializedName;

public class ResponseResendAktivasi{

	@SerializedName("result")
	private boolean result;

	@SerializedName("msg")
	private String msg;

	@SerializedName("token")
	private String token;

	public boolean isResult(){
		return result;
	}

	public String getMsg(){
		return msg;
	}

	public String getToken(){
		return token;
	}
}
