/*
 * Gson data holder for a reply with a result flag, a message, two int fields, a kode string and a
 * data_bank array that Gson turns into a list of this package's DataBankItem; absent keys keep
 * Java defaults of false, 0 or null.
 */
package com.velvovel.data.sources.remote.api.model.user.qupay.topup_add;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseTopupAdd{

	@SerializedName("result")
	private boolean result;

	@SerializedName("msg")
	private String msg;

	/**
	 * As an int, a fractional or out-of-range JSON number here makes Gson throw
	 * JsonSyntaxException, failing the whole parse.
	 */
	@SerializedName("id_topup")
	private int idTopup;

	@SerializedName("jumlah")
	private int jumlah;

	@SerializedName("kode")
	private String kode;

	@SerializedName("data_bank")
	private List<DataBankItem> dataBank;

	public void setResult(boolean result){
		this.result = result;
	}

	public boolean isResult(){
		return result;
	}

	public void setMsg(String msg){
		this.msg = msg;
	}

	public String getMsg(){
		return msg;
	}

	public void setIdTopup(int idTopup){
		this.idTopup = idTopup;
	}

	public int getIdTopup(){
		return idTopup;
	}

	public void setJumlah(int jumlah){
		this.jumlah = jumlah;
	}

	public int getJumlah(){
		return jumlah;
	}

	public void setKode(String kode){
		this.kode = kode;
	}

	public String getKode(){
		return kode;
	}

	public void setDataBank(List<DataBankItem> dataBank){
		this.dataBank = dataBank;
	}

	/**
	 * Returns the stored list itself, so a caller's changes alter this object; null when data_bank
	 * was absent.
	 */
	public List<DataBankItem> getDataBank(){
		return dataBank;
	}

	@Override
 	public String toString(){
		return 
			"ResponseTopupAdd{" + 
			"result = '" + result + '\'' + 
			",msg = '" + msg + '\'' + 
			",id_topup = '" + idTopup + '\'' + 
			",jumlah = '" + jumlah + '\'' + 
			",kode = '" + kode + '\'' + 
			",data_bank = '" + dataBank + '\'' + 
			"}";
		}
}
