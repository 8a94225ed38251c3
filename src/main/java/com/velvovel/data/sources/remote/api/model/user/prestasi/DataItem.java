/*
 * Maps one record from a JSON reply onto eleven String fields through Gson, each bound to the key
 * in its @SerializedName annotation, with getters and setters that store and return values without
 * checks. Because every field is a String, a JSON number such as 12 under mengaji_halaman arrives
 * as "12", so sorting or comparing those values needs parsing first; for example "12" sorts before
 * "9" as text. A missing key leaves its field null.
 */
package com.velvovel.data.sources.remote.api.model.user.prestasi;

import com.google.gson.annotations.SerializedName;

public class DataItem {

	@SerializedName("mengaji_tanggal")
	private String mengajiTanggal;

	@SerializedName("mengaji_user")
	private String mengajiUser;

	@SerializedName("mengaji_ustadz")
	private String mengajiUstadz;

	/**
	 * Kept apart from mengajiUstadz; no setter links the two, so changing one leaves the other as
	 * it was read.
	 */
	@SerializedName("ustadz_nama")
	private String ustadzNama;

	/**
	 * Gson finds this field only through the key id_mengaji in the annotation; the Java name may
	 * change freely, but editing the annotation string stops the field from being filled.
	 */
	@SerializedName("id_mengaji")
	private String idMengaji;

	@SerializedName("mengaji_catatan")
	private String mengajiCatatan;

	@SerializedName("user_nama")
	private String userNama;

	@SerializedName("mengaji_jilid_judul")
	private String mengajiJilidJudul;

	@SerializedName("mengaji_jilid")
	private String mengajiJilid;

	@SerializedName("mengaji_halaman")
	private String mengajiHalaman;

	@SerializedName("mengaji_status")
	private String mengajiStatus;

	public void setMengajiTanggal(String mengajiTanggal){
		this.mengajiTanggal = mengajiTanggal;
	}

	public String getMengajiTanggal(){
		return mengajiTanggal;
	}

	public void setMengajiUser(String mengajiUser){
		this.mengajiUser = mengajiUser;
	}

	public String getMengajiUser(){
		return mengajiUser;
	}

	public void setMengajiUstadz(String mengajiUstadz){
		this.mengajiUstadz = mengajiUstadz;
	}

	public String getMengajiUstadz(){
		return mengajiUstadz;
	}

	public void setUstadzNama(String ustadzNama){
		this.ustadzNama = ustadzNama;
	}

	public String getUstadzNama(){
		return ustadzNama;
	}

	public void setIdMengaji(String idMengaji){
		this.idMengaji = idMengaji;
	}

	public String getIdMengaji(){
		return idMengaji;
	}

	public void setMengajiCatatan(String mengajiCatatan){
		this.mengajiCatatan = mengajiCatatan;
	}

	public String getMengajiCatatan(){
		return mengajiCatatan;
	}

	public void setUserNama(String userNama){
		this.userNama = userNama;
	}

	public String getUserNama(){
		return userNama;
	}

	public void setMengajiJilidJudul(String mengajiJilidJudul){
		this.mengajiJilidJudul = mengajiJilidJudul;
	}

	public String getMengajiJilidJudul(){
		return mengajiJilidJudul;
	}

	public void setMengajiJilid(String mengajiJilid){
		this.mengajiJilid = mengajiJilid;
	}

	public String getMengajiJilid(){
		return mengajiJilid;
	}

	public void setMengajiHalaman(String mengajiHalaman){
		this.mengajiHalaman = mengajiHalaman;
	}

	public String getMengajiHalaman(){
		return mengajiHalaman;
	}

	public void setMengajiStatus(String mengajiStatus){
		this.mengajiStatus = mengajiStatus;
	}

	public String getMengajiStatus(){
		return mengajiStatus;
	}

	/**
	 * Lists all eleven values under their JSON keys in declaration order; a null field prints as
	 * 'null' inside quotes, which cannot be told apart from a field holding the text null.
	 */
	@Override
 	public String toString(){
		return 
			"DataItem{" +
			"mengaji_tanggal = '" + mengajiTanggal + '\'' + 
			",mengaji_user = '" + mengajiUser + '\'' + 
			",mengaji_ustadz = '" + mengajiUstadz + '\'' + 
			",ustadz_nama = '" + ustadzNama + '\'' + 
			",id_mengaji = '" + idMengaji + '\'' + 
			",mengaji_catatan = '" + mengajiCatatan + '\'' + 
			",user_nama = '" + userNama + '\'' + 
			",mengaji_jilid_judul = '" + mengajiJilidJudul + '\'' + 
			",mengaji_jilid = '" + mengajiJilid + '\'' + 
			",mengaji_halaman = '" + mengajiHalaman + '\'' + 
			",mengaji_status = '" + mengajiStatus + '\'' + 
			"}";
		}
}
