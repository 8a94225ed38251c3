/*
 * Gson model of a reply with "result", "msg" and a "data" array of DataItem. A missing array
 * leaves getData returning null, not an empty list.
 */
package com.velvovel.data.sources.remote.api.model.user.prestasi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCatatanPrestasi{

	@SerializedName("result")
	private boolean result;

	@SerializedName("msg")
	private String msg;

	@SerializedName("data")
	private List<DataItem> data;

	public boolean isResult(){
		return result;
	}

	public String getMsg(){
		return msg;
	}

	public List<DataItem> getData(){
		return data;
	}
}
