/*
 * Holds one bank entry that Gson builds from JSON, filling each private String field from the key
 * named in its @SerializedName annotation. The setters and getters pass values through unchanged,
 * and toString prints the fields under their JSON keys rather than their Java names.
 */
package com.velvovel.data.sources.remote.api.model.user.qupay.transaksi;

import com.google.gson.annotations.SerializedName;

public class DataBankItem{

	/**
	 * Gson leaves a field null when its key is missing from the JSON, so each getter can return
	 * null.
	 */
	@SerializedName("bank_status")
	private String bankStatus;

	@SerializedName("id_bank")
	private String idBank;

	@SerializedName("bank_nama")
	private String bankNama;

	@SerializedName("bank_pemilik")
	private String bankPemilik;

	@SerializedName("bank_rekening")
	private String bankRekening;

	public void setBankStatus(String bankStatus){
		this.bankStatus = bankStatus;
	}

	public String getBankStatus(){
		return bankStatus;
	}

	public void setIdBank(String idBank){
		this.idBank = idBank;
	}

	public String getIdBank(){
		return idBank;
	}

	public void setBankNama(String bankNama){
		this.bankNama = bankNama;
	}

	public String getBankNama(){
		return bankNama;
	}

	public void setBankPemilik(String bankPemilik){
		this.bankPemilik = bankPemilik;
	}

	public String getBankPemilik(){
		return bankPemilik;
	}

	public void setBankRekening(String bankRekening){
		this.bankRekening = bankRekening;
	}

	public String getBankRekening(){
		return bankRekening;
	}

	@Override
 	public String toString(){
		// Each value is wrapped in single quotes even when null, so a missing status prints as
		// bank_status = 'null'.
		return 
			"DataBankItem{" + 
			"bank_status = '" + bankStatus + '\'' + 
			",id_bank = '" + idBank + '\'' + 
			",bank_nama = '" + bankNama + '\'' + 
			",bank_pemilik = '" + bankPemilik + '\'' + 
			",bank_rekening = '" + bankRekening + '\'' + 
			"}";
		}
}
