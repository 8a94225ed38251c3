package com.velvovel.data.sources.remote.api.model.booking.status.proses_detail;

import com.google.gson.annotations.SerializedName;

public class DataTake{

	/**
	 * Gson matches this annotation string, not the field name. A missing key leaves the field
	 * null.
	 */
	@SerializedName("take_booking")
	private String takeBooking;

	@SerializedName("take_jarak")
	private String takeJarak;

	@SerializedName("id_take")
	private String idTake;

	@SerializedName("take_status")
	private String takeStatus;

	@SerializedName("take_tanggal")
	private String takeTanggal;

	/**
	 * The tarif and biaya fields are plain text. The class derives nothing: take_total is stored
	 * as received, not computed from the other cost fields, so any arithmetic needs explicit
	 * parsing and its own rounding rules.
	 */
	@SerializedName("take_tarifmengajar")
	private String takeTarifmengajar;

	/**
	 * take_lat and take_lng need Double.parseDouble before numeric use. That call throws
	 * NullPointerException if the key was absent and NumberFormatException for non-numeric text.
	 */
	@SerializedName("take_lat")
	private String takeLat;

	@SerializedName("take_biayajarak")
	private String takeBiayajarak;

	@SerializedName("take_tarifjarak")
	private String takeTarifjarak;

	@SerializedName("take_biayamengajar")
	private String takeBiayamengajar;

	@SerializedName("take_total")
	private String takeTotal;

	@SerializedName("take_lng")
	private String takeLng;

	@SerializedName("take_ustadz")
	private String takeUstadz;

	@SerializedName("take_tarif")
	private String takeTarif;

	/**
	 * Gson bypasses these setters and assigns fields by reflection, so validation placed in a
	 * setter would not apply to parsed data.
	 */
	public void setTakeBooking(String takeBooking){
		this.takeBooking = takeBooking;
	}

	public String getTakeBooking(){
		return takeBooking;
	}

	public void setTakeJarak(String takeJarak){
		this.takeJarak = takeJarak;
	}

	public String getTakeJarak(){
		return takeJarak;
	}

	public void setIdTake(String idTake){
		this.idTake = idTake;
	}

	public String getIdTake(){
		return idTake;
	}

	public void setTakeStatus(String takeStatus){
		this.takeStatus = takeStatus;
	}

	public String getTakeStatus(){
		return takeStatus;
	}

	public void setTakeTanggal(String takeTanggal){
		this.takeTanggal = takeTanggal;
	}

	public String getTakeTanggal(){
		return takeTanggal;
	}

	public void setTakeTarifmengajar(String takeTarifmengajar){
		this.takeTarifmengajar = takeTarifmengajar;
	}

	public String getTakeTarifmengajar(){
		return takeTarifmengajar;
	}

	public void setTakeLat(String takeLat){
		this.takeLat = takeLat;
	}

	public String getTakeLat(){
		return takeLat;
	}

	public void setTakeBiayajarak(String takeBiayajarak){
		this.takeBiayajarak = takeBiayajarak;
	}

	public String getTakeBiayajarak(){
		return takeBiayajarak;
	}

	public void setTakeTarifjarak(String takeTarifjarak){
		this.takeTarifjarak = takeTarifjarak;
	}

	public String getTakeTarifjarak(){
		return takeTarifjarak;
	}

	public void setTakeBiayamengajar(String takeBiayamengajar){
		this.takeBiayamengajar = takeBiayamengajar;
	}

	public String getTakeBiayamengajar(){
		return takeBiayamengajar;
	}

	public void setTakeTotal(String takeTotal){
		this.takeTotal = takeTotal;
	}

	public String getTakeTotal(){
		return takeTotal;
	}

	public void setTakeLng(String takeLng){
		this.takeLng = takeLng;
	}

	public String getTakeLng(){
		return takeLng;
	}

	public void setTakeUstadz(String takeUstadz){
		this.takeUstadz = takeUstadz;
	}

	public String getTakeUstadz(){
		return takeUstadz;
	}

	public void setTakeTarif(String takeTarif){
		this.takeTarif = takeTarif;
	}

	public String getTakeTarif(){
		return takeTarif;
	}

	/**
	 * Prints each JSON key with its quoted value in declaration order. A take with only id_take
	 * "3" set starts DataTake{take_booking = 'null',take_jarak = 'null',id_take = '3'.
	 */
	@Override
 	public String toString(){
		return 
			"DataTake{" + 
			"take_booking = '" + takeBooking + '\'' + 
			",take_jarak = '" + takeJarak + '\'' + 
			",id_take = '" + idTake + '\'' + 
			",take_status = '" + takeStatus + '\'' + 
			",take_tanggal = '" + takeTanggal + '\'' + 
			",take_tarifmengajar = '" + takeTarifmengajar + '\'' + 
			",take_lat = '" + takeLat + '\'' + 
			",take_biayajarak = '" + takeBiayajarak + '\'' + 
			",take_tarifjarak = '" + takeTarifjarak + '\'' + 
			",take_biayamengajar = '" + takeBiayamengajar + '\'' + 
			",take_total = '" + takeTotal + '\'' + 
			",take_lng = '" + takeLng + '\'' + 
			",take_ustadz = '" + takeUstadz + '\'' + 
			",take_tarif = '" + takeTarif + '\'' + 
			"}";
		}
}
