/*
 * Data holds one promo record of eleven String fields. Each field carries a Gson @SerializedName
 * key in snake_case, so Gson matches the JSON key diskon_kode to diskonKode, and the same holds
 * for the other fields. A key missing from the JSON leaves its field null. Values are not parsed
 * or checked here.
 */
package com.velvovel.data.sources.remote.api.model.booking.promo;

import com.google.gson.annotations.SerializedName;

public class Data{

	/**
	 * The annotation string, not the Java field name, is the key Gson reads and writes. The field
	 * can be renamed without breaking the mapping, but editing this string breaks it.
	 */
	@SerializedName("diskon_admin")
	private String diskonAdmin;

	@SerializedName("diskon_status")
	private String diskonStatus;

	@SerializedName("diskon_jenis")
	private String diskonJenis;

	/**
	 * diskonNilai is kept as text, so any arithmetic needs the caller to parse it and to handle
	 * null or a malformed value.
	 */
	@SerializedName("diskon_nilai")
	private String diskonNilai;

	@SerializedName("diskon_create")
	private String diskonCreate;

	/**
	 * diskonMulai and diskonSelesai are plain strings; nothing here parses them or compares one
	 * with the other.
	 */
	@SerializedName("diskon_mulai")
	private String diskonMulai;

	@SerializedName("diskon_selesai")
	private String diskonSelesai;

	@SerializedName("id_diskon")
	private String idDiskon;

	@SerializedName("diskon_nama")
	private String diskonNama;

	@SerializedName("diskon_kode")
	private String diskonKode;

	/**
	 * diskonMaxuser is text as well; a caller that limits use by it must convert it first.
	 */
	@SerializedName("diskon_maxuser")
	private String diskonMaxuser;

	public void setDiskonAdmin(String diskonAdmin){
		this.diskonAdmin = diskonAdmin;
	}

	public String getDiskonAdmin(){
		return diskonAdmin;
	}

	public void setDiskonStatus(String diskonStatus){
		this.diskonStatus = diskonStatus;
	}

	public String getDiskonStatus(){
		return diskonStatus;
	}

	public void setDiskonJenis(String diskonJenis){
		this.diskonJenis = diskonJenis;
	}

	public String getDiskonJenis(){
		return diskonJenis;
	}

	public void setDiskonNilai(String diskonNilai){
		this.diskonNilai = diskonNilai;
	}

	public String getDiskonNilai(){
		return diskonNilai;
	}

	public void setDiskonCreate(String diskonCreate){
		this.diskonCreate = diskonCreate;
	}

	public String getDiskonCreate(){
		return diskonCreate;
	}

	public void setDiskonMulai(String diskonMulai){
		this.diskonMulai = diskonMulai;
	}

	public String getDiskonMulai(){
		return diskonMulai;
	}

	public void setDiskonSelesai(String diskonSelesai){
		this.diskonSelesai = diskonSelesai;
	}

	public String getDiskonSelesai(){
		return diskonSelesai;
	}

	public void setIdDiskon(String idDiskon){
		this.idDiskon = idDiskon;
	}

	public String getIdDiskon(){
		return idDiskon;
	}

	public void setDiskonNama(String diskonNama){
		this.diskonNama = diskonNama;
	}

	public String getDiskonNama(){
		return diskonNama;
	}

	public void setDiskonKode(String diskonKode){
		this.diskonKode = diskonKode;
	}

	public String getDiskonKode(){
		return diskonKode;
	}

	public void setDiskonMaxuser(String diskonMaxuser){
		this.diskonMaxuser = diskonMaxuser;
	}

	public String getDiskonMaxuser(){
		return diskonMaxuser;
	}

	@Override
 	public String toString(){
		return 
			"Data{" + 
			"diskon_admin = '" + diskonAdmin + '\'' + 
			",diskon_status = '" + diskonStatus + '\'' + 
			",diskon_jenis = '" + diskonJenis + '\'' + 
			",diskon_nilai = '" + diskonNilai + '\'' + 
			",diskon_create = '" + diskonCreate + '\'' + 
			",diskon_mulai = '" + diskonMulai + '\'' + 
			",diskon_selesai = '" + diskonSelesai + '\'' + 
			",id_diskon = '" + idDiskon + '\'' + 
			",diskon_nama = '" + diskonNama + '\'' + 
			",diskon_kode = '" + diskonKode + '\'' + 
			",diskon_maxuser = '" + diskonMaxuser + '\'' + 
			"}";
		}
}
