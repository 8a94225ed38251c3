/*
 * Gson data holder whose private fields Gson fills by reflection from the JSON keys named in
 * @SerializedName.
 */
package com.velvovel.data.sources.remote.api.model.user.qupay.saldo;

import com.google.gson.annotations.SerializedName;

public class ResponseQupaySaldo{

	/**
	 * Stays false when the result key is absent from the JSON.
	 */
	@SerializedName("result")
	private boolean result;

	@SerializedName("saldo")
	private String saldo;

	public void setResult(boolean result){
		this.result = result;
	}

	public boolean isResult(){
		return result;
	}

	public void setSaldo(String saldo){
		this.saldo = saldo;
	}

	public String getSaldo(){
		return saldo;
	}

	@Override
 	public String toString(){
		return 
			"ResponseQupaySaldo{" + 
			"result = '" + result + '\'' + 
			",saldo = '" + saldo + '\'' + 
			"}";
		}
}
