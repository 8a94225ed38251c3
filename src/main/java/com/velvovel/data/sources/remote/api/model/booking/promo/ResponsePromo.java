/*
 * Gson model of a reply with "result", "msg" and the integer "jumlah_promo". A missing count reads
 * as 0, the same as an explicit zero.
 */
package com.velvovel.data.sources.remote.api.model.booking.promo;

import com.google.gson.annotations.SerializedName;

public class ResponsePromo{

	@SerializedName("result")
	private boolean result;

	@SerializedName("msg")
	private String msg;

	@SerializedName("jumlah_promo")
	private int jumlahPromo;

	public boolean isResult(){
		return result;
	}

	public String getMsg(){
		return msg;
	}

	public int getJumlahPromo(){
		return jumlahPromo;
	}
}
