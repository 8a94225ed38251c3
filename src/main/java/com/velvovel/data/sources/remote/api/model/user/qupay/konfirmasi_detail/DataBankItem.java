/*
 * Maps one bank entry of a JSON reply onto five String fields through Gson, with the same keys and
 * members as the DataBankItem in the prestasi package. The two are distinct types, so an instance
 * of one cannot be passed where the other is expected, and code that uses both must qualify one of
 * the names.
 */
package com.velvovel.data.sources.remote.api.model.user.qupay.konfirmasi_detail;

import com.google.gson.annotations.SerializedName;

public class DataBankItem {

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

	/**
	 * Labels values with their JSON keys; for equal field values the text matches that of the
	 * prestasi DataBankItem exactly.
	 */
	@Override
 	public String toString(){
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
