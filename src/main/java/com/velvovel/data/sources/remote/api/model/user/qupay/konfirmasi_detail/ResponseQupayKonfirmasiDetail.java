/*
 * Gson model of a reply with "result", "msg", one nested "data" object and a "data_bank" array of
 * DataBankItem. Either may be null when its key is absent.
 */
package com.velvovel.data.sources.remote.api.model.user.qupay.konfirmasi_detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseQupayKonfirmasiDetail{

	@SerializedName("result")
	private boolean result;

	@SerializedName("msg")
	private String msg;

	@SerializedName("data")
	private Data data;

	@SerializedName("data_bank")
	private List<DataBankItem> dataBank;

	public boolean isResult(){
		return result;
	}

	public String getMsg(){
		return msg;
	}

	public Data getData(){
		return data;
	}

	public List<DataBankItem> getDataBank(){
		return dataBank;
	}
}
