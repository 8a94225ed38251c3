/*
 * Gson model mapping "result", "msg", "id_cari" and the nested "data_cari" object. Keys missing
 * from the JSON leave false, null, 0 and null respectively.
 */
package com.velvovel.data.sources.remote.api.model.booking.cari_ustadz_terdekat;

import com.google.gson.annotations.SerializedName;

public class ResponseBookingCariUstad{

	@SerializedName("result")
	private boolean result;

	@SerializedName("msg")
	private String msg;

	@SerializedName("id_cari")
	private int idCari;

	@SerializedName("data_cari")
	private DataCari dataCari;

	public boolean isResult(){
		return result;
	}

	public String getMsg(){
		return msg;
	}

	public int getIdCari(){
		return idCari;
	}

	public DataCari getDataCari(){
		return dataCari;
	}
}
