/*
 * Holds the take_* record of a booking status reply. Gson fills each private String field from the
 * key in its @SerializedName, so the amounts and the lat and lng values arrive as text and a
 * missing key leaves null. No value here is computed from another: take_total, take_tarif,
 * take_biayajarak and take_biayamengajar are kept exactly as sent, and the accessors and toString
 * only read or write them.
 */
package com.velvovel.data.sources.remote.api.model.booking.status.finish_detail;

import com.google.gson.annotations.SerializedName;

/**
 * Has only the implicit no-argument constructor, so each field starts null.
 */
public class DataTake{

	@SerializedName("take_booking")
	private String takeBooking;

	/**
	 * takeJarak is text; parse it before comparing or computing, and expect parsing to fail on
	 * null or non-numeric input.
	 */
	@SerializedName("take_jarak")
	private String takeJarak;

	@SerializedName("id_take")
	private String idTake;

	@SerializedName("take_status")
	private String takeStatus;

	@SerializedName("take_tanggal")
	private String takeTanggal;

	@SerializedName("take_tarifmengajar")
	private String takeTarifmengajar;

	/**
	 * Paired with takeLng below, yet each can be null on its own, since Gson sets them separately.
	 */
	@SerializedName("take_lat")
	private String takeLat;

	@SerializedName("take_biayajarak")
	private String takeBiayajarak;

	@SerializedName("take_tarifjarak")
	private String takeTarifjarak;

	@SerializedName("take_biayamengajar")
	private String takeBiayamengajar;

	/**
	 * Stored independently of the other amount fields; code that needs them to agree must check
	 * that itself, since nothing here recomputes or compares them.
	 */
	@SerializedName("take_total")
	private String takeTotal;

	@SerializedName("take_lng")
	private String takeLng;

	@SerializedName("take_ustadz")
	private String takeUstadz;

	@SerializedName("take_tarif")
	private String takeTarif;

	/**
	 * Gson does not go through this setter; it is for code that fills a DataTake by hand, and it
	 * accepts null.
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

	@Override
 	public String toString(){
		// Prints each key with its value quoted, e.g. take_total = 'null' when the key was absent.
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
