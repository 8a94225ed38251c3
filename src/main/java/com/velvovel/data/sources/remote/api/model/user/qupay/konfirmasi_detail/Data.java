/*
 * Maps one JSON record through Gson, with topup_ keys and konfirmasi_ keys read into a single
 * object; each field is bound by its @SerializedName key and exposed by a getter and setter that
 * store and return it unchanged. The six topup_ fields and id_topup are String, while the thirteen
 * konfirmasi_ fields and id_konfirmasi are Object, so their Java type depends on the JSON token
 * received. A missing or null key leaves a field null, and nothing in the class links one field to
 * another, so any consistency between them rests on the JSON that was read or on the caller.
 */
package com.velvovel.data.sources.remote.api.model.user.qupay.konfirmasi_detail;

import com.google.gson.annotations.SerializedName;

public class Data {

	/**
	 * Object-typed: by Gson's default a JSON number becomes a Double, so 150000 is stored as
	 * 150000.0 and prints that way, while "150000" stays a String; a JSON object becomes a map and
	 * an array a list. Cast only after an instanceof check.
	 */
	@SerializedName("konfirmasi_jumlah")
	private Object konfirmasiJumlah;

	@SerializedName("topup_tanggal")
	private String topupTanggal;

	@SerializedName("konfirmasi_tanggaltransfer")
	private Object konfirmasiTanggaltransfer;

	@SerializedName("konfirmasi_bankpengirim")
	private Object konfirmasiBankpengirim;

	@SerializedName("konfirmasi_tanggalacc")
	private Object konfirmasiTanggalacc;

	/**
	 * String-typed, so a JSON number 150000 is kept as the text "150000" with no decimal part,
	 * unlike the Object fields of this class; parse it before doing arithmetic.
	 */
	@SerializedName("topup_jumlah")
	private String topupJumlah;

	@SerializedName("konfirmasi_status")
	private Object konfirmasiStatus;

	@SerializedName("konfirmasi_topup")
	private Object konfirmasiTopup;

	@SerializedName("konfirmasi_bukti")
	private Object konfirmasiBukti;

	@SerializedName("konfirmasi_user")
	private Object konfirmasiUser;

	@SerializedName("konfirmasi_adminacc")
	private Object konfirmasiAdminacc;

	@SerializedName("topup_kode")
	private String topupKode;

	@SerializedName("konfirmasi_tanggal")
	private Object konfirmasiTanggal;

	@SerializedName("id_topup")
	private String idTopup;

	/**
	 * Object while idTopup is String, so comparing ids across the two groups needs a conversion: a
	 * numeric id here arrives as a Double such as 7.0, whose text differs from "7".
	 */
	@SerializedName("id_konfirmasi")
	private Object idKonfirmasi;

	@SerializedName("konfirmasi_namapengirim")
	private Object konfirmasiNamapengirim;

	@SerializedName("konfirmasi_catatan")
	private Object konfirmasiCatatan;

	@SerializedName("topup_status")
	private String topupStatus;

	/**
	 * Separate from topupJumlah; the class does not derive one from the other, so both must be set
	 * when an instance is built by hand.
	 */
	@SerializedName("topup_jumlahunik")
	private String topupJumlahunik;

	@SerializedName("topup_user")
	private String topupUser;

	@SerializedName("konfirmasi_banktujuan")
	private Object konfirmasiBanktujuan;

	/**
	 * Accepts any object without a type check; toString later prints it through its own toString,
	 * so a map set here appears in map form.
	 */
	public void setKonfirmasiJumlah(Object konfirmasiJumlah){
		this.konfirmasiJumlah = konfirmasiJumlah;
	}

	public Object getKonfirmasiJumlah(){
		return konfirmasiJumlah;
	}

	public void setTopupTanggal(String topupTanggal){
		this.topupTanggal = topupTanggal;
	}

	public String getTopupTanggal(){
		return topupTanggal;
	}

	public void setKonfirmasiTanggaltransfer(Object konfirmasiTanggaltransfer){
		this.konfirmasiTanggaltransfer = konfirmasiTanggaltransfer;
	}

	public Object getKonfirmasiTanggaltransfer(){
		return konfirmasiTanggaltransfer;
	}

	public void setKonfirmasiBankpengirim(Object konfirmasiBankpengirim){
		this.konfirmasiBankpengirim = konfirmasiBankpengirim;
	}

	public Object getKonfirmasiBankpengirim(){
		return konfirmasiBankpengirim;
	}

	public void setKonfirmasiTanggalacc(Object konfirmasiTanggalacc){
		this.konfirmasiTanggalacc = konfirmasiTanggalacc;
	}

	public Object getKonfirmasiTanggalacc(){
		return konfirmasiTanggalacc;
	}

	public void setTopupJumlah(String topupJumlah){
		this.topupJumlah = topupJumlah;
	}

	public String getTopupJumlah(){
		return topupJumlah;
	}

	public void setKonfirmasiStatus(Object konfirmasiStatus){
		this.konfirmasiStatus = konfirmasiStatus;
	}

	public Object getKonfirmasiStatus(){
		return konfirmasiStatus;
	}

	public void setKonfirmasiTopup(Object konfirmasiTopup){
		this.konfirmasiTopup = konfirmasiTopup;
	}

	public Object getKonfirmasiTopup(){
		return konfirmasiTopup;
	}

	public void setKonfirmasiBukti(Object konfirmasiBukti){
		this.konfirmasiBukti = konfirmasiBukti;
	}

	public Object getKonfirmasiBukti(){
		return konfirmasiBukti;
	}

	public void setKonfirmasiUser(Object konfirmasiUser){
		this.konfirmasiUser = konfirmasiUser;
	}

	public Object getKonfirmasiUser(){
		return konfirmasiUser;
	}

	public void setKonfirmasiAdminacc(Object konfirmasiAdminacc){
		this.konfirmasiAdminacc = konfirmasiAdminacc;
	}

	public Object getKonfirmasiAdminacc(){
		return konfirmasiAdminacc;
	}

	public void setTopupKode(String topupKode){
		this.topupKode = topupKode;
	}

	public String getTopupKode(){
		return topupKode;
	}

	public void setKonfirmasiTanggal(Object konfirmasiTanggal){
		this.konfirmasiTanggal = konfirmasiTanggal;
	}

	public Object getKonfirmasiTanggal(){
		return konfirmasiTanggal;
	}

	public void setIdTopup(String idTopup){
		this.idTopup = idTopup;
	}

	public String getIdTopup(){
		return idTopup;
	}

	public void setIdKonfirmasi(Object idKonfirmasi){
		this.idKonfirmasi = idKonfirmasi;
	}

	public Object getIdKonfirmasi(){
		return idKonfirmasi;
	}

	public void setKonfirmasiNamapengirim(Object konfirmasiNamapengirim){
		this.konfirmasiNamapengirim = konfirmasiNamapengirim;
	}

	public Object getKonfirmasiNamapengirim(){
		return konfirmasiNamapengirim;
	}

	public void setKonfirmasiCatatan(Object konfirmasiCatatan){
		this.konfirmasiCatatan = konfirmasiCatatan;
	}

	public Object getKonfirmasiCatatan(){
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

	public void setKonfirmasiBanktujuan(Object konfirmasiBanktujuan){
		this.konfirmasiBanktujuan = konfirmasiBanktujuan;
	}

	public Object getKonfirmasiBanktujuan(){
		return konfirmasiBanktujuan;
	}

	/**
	 * Prints all 21 values under their JSON keys; Object fields show their runtime form, so a
	 * numeric konfirmasi_jumlah reads '150000.0' and a null field reads 'null', the same as the
	 * text null.
	 */
	@Override
 	public String toString(){
		return 
			"Data{" +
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
