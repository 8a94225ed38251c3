/*
 * Holds one transaction record that Gson builds from JSON by matching each @SerializedName key to
 * a private String field. The plain setters and getters store and return values with no validation
 * or conversion, so callers must parse and check the text themselves. toString lists every field
 * in declaration order, labelled with its JSON key.
 */
package com.velvovel.data.sources.remote.api.model.user.qupay.transaksi;

import com.google.gson.annotations.SerializedName;

public class DataItem{

	@SerializedName("transaksi_tanggal")
	private String transaksiTanggal;

	@SerializedName("transaksi_kode")
	private String transaksiKode;

	@SerializedName("transaksi_tipe")
	private String transaksiTipe;

	@SerializedName("transaksi_kodeid")
	private String transaksiKodeid;

	/**
	 * This value is kept as text; Gson's String handling also accepts a JSON number or boolean
	 * here and stores its text form, so arithmetic needs parsing and must cope with null or
	 * non-numeric input.
	 */
	@SerializedName("transaksi_jumlah")
	private String transaksiJumlah;

	@SerializedName("transaksi_user")
	private String transaksiUser;

	@SerializedName("transaksi_admin")
	private String transaksiAdmin;

	/**
	 * Gson matches on the annotation string, not the field name, so renaming the field keeps
	 * parsing intact while editing the key breaks it silently and leaves the field null.
	 */
	@SerializedName("id_transaksi")
	private String idTransaksi;

	@SerializedName("transaksi_status")
	private String transaksiStatus;

	/**
	 * Setters accept null and any text; nothing here enforces a date or number format.
	 */
	public void setTransaksiTanggal(String transaksiTanggal){
		this.transaksiTanggal = transaksiTanggal;
	}

	public String getTransaksiTanggal(){
		return transaksiTanggal;
	}

	public void setTransaksiKode(String transaksiKode){
		this.transaksiKode = transaksiKode;
	}

	public String getTransaksiKode(){
		return transaksiKode;
	}

	public void setTransaksiTipe(String transaksiTipe){
		this.transaksiTipe = transaksiTipe;
	}

	public String getTransaksiTipe(){
		return transaksiTipe;
	}

	public void setTransaksiKodeid(String transaksiKodeid){
		this.transaksiKodeid = transaksiKodeid;
	}

	public String getTransaksiKodeid(){
		return transaksiKodeid;
	}

	public void setTransaksiJumlah(String transaksiJumlah){
		this.transaksiJumlah = transaksiJumlah;
	}

	public String getTransaksiJumlah(){
		return transaksiJumlah;
	}

	public void setTransaksiUser(String transaksiUser){
		this.transaksiUser = transaksiUser;
	}

	public String getTransaksiUser(){
		return transaksiUser;
	}

	public void setTransaksiAdmin(String transaksiAdmin){
		this.transaksiAdmin = transaksiAdmin;
	}

	public String getTransaksiAdmin(){
		return transaksiAdmin;
	}

	public void setIdTransaksi(String idTransaksi){
		this.idTransaksi = idTransaksi;
	}

	public String getIdTransaksi(){
		return idTransaksi;
	}

	public void setTransaksiStatus(String transaksiStatus){
		this.transaksiStatus = transaksiStatus;
	}

	public String getTransaksiStatus(){
		return transaksiStatus;
	}

	@Override
 	public String toString(){
		// Labels are the JSON keys, so a log line can be compared directly against the raw
		// response body.
		return 
			"DataItem{" +
			"transaksi_tanggal = '" + transaksiTanggal + '\'' + 
			",transaksi_kode = '" + transaksiKode + '\'' + 
			",transaksi_tipe = '" + transaksiTipe + '\'' + 
			",transaksi_kodeid = '" + transaksiKodeid + '\'' + 
			",transaksi_jumlah = '" + transaksiJumlah + '\'' + 
			",transaksi_user = '" + transaksiUser + '\'' + 
			",transaksi_admin = '" + transaksiAdmin + '\'' + 
			",id_transaksi = '" + idTransaksi + '\'' + 
			",transaksi_status = '" + transaksiStatus + '\'' + 
			"}";
		}
}
