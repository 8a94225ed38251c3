/*
 * Gson data holder for one element of the data_bank list in ResponseTopupAdd; each of its five
 * string fields is filled by reflection from the JSON key in its @SerializedName, and a key the
 * server omits leaves that field null.
 */
package com.velvovel.data.sources.remote.api.model.user.qupay.topup_add;

import com.google.gson.annotations.SerializedName;

public class DataBankItem{

	/**
	 * Any meaning of the status is left to callers, which can only compare the raw string.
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

	/**
	 * Called for each element when ResponseTopupAdd.toString prints its data_bank list, so this
	 * output appears nested inside that string.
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
