/*
 * Gson model of a reply with a "result" flag and "msg" text; a missing key leaves false or null.
 */
package com.velvovel.data.sources.remote.api.model.booking.konfirmasi.santri.mulaibelajar;

import com.google.gson.annotations.SerializedName;

public class ResponseSantriMulaiBelajar{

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
