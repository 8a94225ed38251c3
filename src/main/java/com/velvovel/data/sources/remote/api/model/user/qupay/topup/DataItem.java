/*
 * Gson data holder for one record of twenty-one string fields, each filled by reflection from the
 * JSON key in its @SerializedName; keys fall into a topup_ group with id_topup and a konfirmasi_
 * group with id_konfirmasi. Every field is a String, so nothing is parsed, converted or validated
 * here and callers get raw text. An omitted key leaves its field null, and the setters and getters
 * only store and return these values.
 */
package com.velvovel.data.sources.remote.api.model.user.qupay.topup;

import com.google.gson.annotations.SerializedName;

public class DataItem{

	/**
	 * Held as text: a value such as "15000" stays the string "15000", so callers must parse it
	 * before any arithmetic and handle null when the key is absent.
	 */
	@SerializedName("konfirmasi_jumlah")
	private String konfirmasiJumlah;

	@SerializedName("topup_tanggal")
	private String topupTanggal;

	@SerializedName("konfirmasi_tanggaltransfer")
	private String konfirmasiTanggaltransfer;

	@SerializedName("konfirmasi_bankpengirim")
	private String konfirmasiBankpengirim;

	@SerializedName("konfirmasi_tanggalacc")
	private String konfirmasiTanggalacc;

	/**
	 * Stored independently of konfirmasi_jumlah and topup_jumlahunik; nothing in this class
	 * derives one from another or checks that they agree.
	 */
	@SerializedName("topup_jumlah")
	private String topupJumlah;

	/**
	 * A raw string, so comparisons against it are exact text comparisons, with case and
	 * surrounding whitespace counting.
	 */
	@SerializedName("konfirmasi_status")
	private String konfirmasiStatus;

	/**
	 * Stored independently of id_topup; this class enforces no relation between the two values.
	 */
	@SerializedName("konfirmasi_topup")
	private String konfirmasiTopup;

	@SerializedName("konfirmasi_bukti")
	private String konfirmasiBukti;

	@SerializedName("konfirmasi_user")
	private String konfirmasiUser;

	@SerializedName("konfirmasi_adminacc")
	private String konfirmasiAdminacc;

	@SerializedName("topup_kode")
	private String topupKode;

	@SerializedName("konfirmasi_tanggal")
	private String konfirmasiTanggal;

	/**
	 * Ids arrive as strings even if the JSON holds numbers, because Gson's String handling accepts
	 * a JSON number and stores its text, so 42 becomes "42".
	 */
	@SerializedName("id_topup")
	private String idTopup;

	@SerializedName("id_konfirmasi")
	private String idKonfirmasi;

	@SerializedName("konfirmasi_namapengirim")
	private String konfirmasiNamapengirim;

	@SerializedName("konfirmasi_catatan")
	private String konfirmasiCatatan;

	@SerializedName("topup_status")
	private String topupStatus;

	/**
	 * Kept apart from topup_jumlah; no value here is computed from the other, so each reflects
	 * only what the JSON sent.
	 */
	@SerializedName("topup_jumlahunik")
	private String topupJumlahunik;

	@SerializedName("topup_user")
	private String topupUser;

	@SerializedName("konfirmasi_banktujuan")
	private String konfirmasiBanktujuan;

	/**
	 * Setters store the value as given, with no null or format check; Gson does not need them,
	 * since it writes the fields directly.
	 */
	public void setKonfirmasiJumlah(String konfirmasiJumlah){
		this.konfirmasiJumlah = konfirmasiJumlah;
	}

	public String getKonfirmasiJumlah(){
		return konfirmasiJumlah;
	}

	public void setTopupTanggal(String topupTanggal){
		this.topupTanggal = topupTanggal;
	}

	public String getTopupTanggal(){
		return topupTanggal;
	}

	public void setKonfirmasiTanggaltransfer(String konfirmasiTanggaltransfer){
		this.konfirmasiTanggaltransfer = konfirmasiTanggaltransfer;
	}

	public String getKonfirmasiTanggaltransfer(){
		return konfirmasiTanggaltransfer;
	}

	public void setKonfirmasiBankpengirim(String konfirmasiBankpengirim){
		this.konfirmasiBankpengirim = konfirmasiBankpengirim;
	}

	public String getKonfirmasiBankpengirim(){
		return konfirmasiBankpengirim;
	}

	public void setKonfirmasiTanggalacc(String konfirmasiTanggalacc){
		this.konfirmasiTanggalacc = konfirmasiTanggalacc;
	}

	public String getKonfirmasiTanggalacc(){
		return konfirmasiTanggalacc;
	}

	public void setTopupJumlah(String topupJumlah){
		this.topupJumlah = topupJumlah;
	}

	public String getTopupJumlah(){
		return topupJumlah;
	}

	public void setKonfirmasiStatus(String konfirmasiStatus){
		this.konfirmasiStatus = konfirmasiStatus;
	}

	public String getKonfirmasiStatus(){
		return konfirmasiStatus;
	}

	public void setKonfirmasiTopup(String konfirmasiTopup){
		this.konfirmasiTopup = konfirmasiTopup;
	}

	public String getKonfirmasiTopup(){
		return konfirmasiTopup;
	}

	public void setKonfirmasiBukti(String konfirmasiBukti){
		this.konfirmasiBukti = konfirmasiBukti;
	}

	public String getKonfirmasiBukti(){
		return konfirmasiBukti;
	}

	public void setKonfirmasiUser(String konfirmasiUser){
		this.konfirmasiUser = konfirmasiUser;
	}

	public String getKonfirmasiUser(){
		return konfirmasiUser;
	}

	public void setKonfirmasiAdminacc(String konfirmasiAdminacc){
		this.konfirmasiAdminacc = konfirmasiAdminacc;
	}

	public String getKonfirmasiAdminacc(){
		return konfirmasiAdminacc;
	}

	public void setTopupKode(String topupKode){
		this.topupKode = topupKode;
	}

	public String getTopupKode(){
		return topupKode;
	}

	public void setKonfirmasiTanggal(String konfirmasiTanggal){
		this.konfirmasiTanggal = konfirmasiTanggal;
	}

	public String getKonfirmasiTanggal(){
		return konfirmasiTanggal;
	}

	public void setIdTopup(String idTopup){
		this.idTopup = idTopup;
	}

	public String getIdTopup(){
		return idTopup;
	}

	public void setIdKonfirmasi(String idKonfirmasi){
		this.idKonfirmasi = idKonfirmasi;
	}

	public String getIdKonfirmasi(){
		return idKonfirmasi;
	}

	public void setKonfirmasiNamapengirim(String konfirmasiNamapengirim){
		this.konfirmasiNamapengirim = konfirmasiNamapengirim;
	}

	public String getKonfirmasiNamapengirim(){
		return konfirmasiNamapengirim;
	}

	public void setKonfirmasiCatatan(String konfirmasiCatatan){
		this.konfirmasiCatatan = konfirmasiCatatan;
	}

	public String getKonfirmasiCatatan(){
		return konfirmasiCatatan;
	}

	public void setTopupStatus(String topupStatus){
		this.topupStatus = topupStatus;
	}

	public String getTopupStatus(){
		return topupStatus;
	}

	public void setTopupJumlahunik(String topupJumlahunik){
		this.topupJumlahunik = topupJumlahunik;
	}

	public String getTopupJumlahunik(){
		return topupJumlahunik;
	}

	public void setTopupUser(String topupUser){
		this.topupUser = topupUser;
	}

	public String getTopupUser(){
		return topupUser;
	}

	public void setKonfirmasiBanktujuan(String konfirmasiBanktujuan){
		this.konfirmasiBanktujuan = konfirmasiBanktujuan;
	}

	public String getKonfirmasiBanktujuan(){
		return konfirmasiBanktujuan;
	}

	/**
	 * Lists all twenty-one fields in declaration order under their JSON key names; a null field
	 * prints as 'null' in quotes, which looks the same as the string "null".
	 */
	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"konfirmasi_jumlah = '" + konfirmasiJumlah + '\'' + 
			",topup_tanggal = '" + topupTanggal + '\'' + 
			",konfirmasi_tanggaltransfer = '" + konfirmasiTanggaltransfer + '\'' + 
			",konfirmasi_bankpengirim = '" + konfirmasiBankpengirim + '\'' + 
			",konfirmasi_tanggalacc = '" + konfirmasiTanggalacc + '\'' + 
			",topup_jumlah = '" + topupJumlah + '\'' + 
			",konfirmasi_status = '" + konfirmasiStatus + '\'' + 
			",konfirmasi_topup = '" + konfirmasiTopup + '\'' + 
			",konfirmasi_bukti = '" + konfirmasiBukti + '\'' + 
			",konfirmasi_user = '" + konfirmasiUser + '\'' + 
			",konfirmasi_adminacc = '" + konfirmasiAdminacc + '\'' + 
			",topup_kode = '" + topupKode + '\'' + 
			",konfirmasi_tanggal = '" + konfirmasiTanggal + '\'' + 
			",id_topup = '" + idTopup + '\'' + 
			",id_konfirmasi = '" + idKonfirmasi + '\'' + 
			",konfirmasi_namapengirim = '" + konfirmasiNamapengirim + '\'' + 
			",konfirmasi_catatan = '" + konfirmasiCatatan + '\'' + 
			",topup_status = '" + topupStatus + '\'' + 
			",topup_jumlahunik = '" + topupJumlahunik + '\'' + 
			",topup_user = '" + topupUser + '\'' + 
			",konfirmasi_banktujuan = '" + konfirmasiBanktujuan + '\'' + 
			"}";
		}
}
