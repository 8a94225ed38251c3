/*
 * Holds one booking record parsed from JSON by Gson, with twelve String fields bound to snake_case
 * keys through @SerializedName, a get/set pair for each field, and a toString that echoes the JSON
 * key names. Nothing is computed or checked here: values come in and go out exactly as text.
 */
package com.velvovel.data.sources.remote.api.model.booking.status.proses;

import com.google.gson.annotations.SerializedName;

public class DataItem{

	@SerializedName("id_booking")
	private String idBooking;

	@SerializedName("user_nama")
	private String userNama;

	@SerializedName("materi_nama")
	private String materiNama;

	@SerializedName("user_nama_ustadz")
	private String userNamaUstadz;

	@SerializedName("booking_jenis")
	private String bookingJenis;

	/**
	 * take_total is stored as text even when the server sends a JSON number, because Gson turns a
	 * number into its string form. Callers must parse it before doing arithmetic.
	 */
	@SerializedName("take_total")
	private String takeTotal;

	@SerializedName("take_status")
	private String takeStatus;

	@SerializedName("booking_waktu")
	private String bookingWaktu;

	@SerializedName("booking_status")
	private String bookingStatus;

	@SerializedName("booking_jeniswaktu")
	private String bookingJeniswaktu;

	@SerializedName("take_tanggal")
	private String takeTanggal;

	@SerializedName("take_ustadz")
	private String takeUstadz;

	/**
	 * Gson fills the fields by reflection without calling these setters, so logic added to a
	 * setter would not run while a response is parsed.
	 */
	public void setIdBooking(String idBooking){
		this.idBooking = idBooking;
	}

	public String getIdBooking(){
		return idBooking;
	}

	public void setUserNama(String userNama){
		this.userNama = userNama;
	}

	public String getUserNama(){
		return userNama;
	}

	public void setMateriNama(String materiNama){
		this.materiNama = materiNama;
	}

	public String getMateriNama(){
		return materiNama;
	}

	public void setUserNamaUstadz(String userNamaUstadz){
		this.userNamaUstadz = userNamaUstadz;
	}

	public String getUserNamaUstadz(){
		return userNamaUstadz;
	}

	public void setBookingJenis(String bookingJenis){
		this.bookingJenis = bookingJenis;
	}

	public String getBookingJenis(){
		return bookingJenis;
	}

	public void setTakeTotal(String takeTotal){
		this.takeTotal = takeTotal;
	}

	public String getTakeTotal(){
		return takeTotal;
	}

	public void setTakeStatus(String takeStatus){
		this.takeStatus = takeStatus;
	}

	public String getTakeStatus(){
		return takeStatus;
	}

	public void setBookingWaktu(String bookingWaktu){
		this.bookingWaktu = bookingWaktu;
	}

	public String getBookingWaktu(){
		return bookingWaktu;
	}

	public void setBookingStatus(String bookingStatus){
		this.bookingStatus = bookingStatus;
	}

	public String getBookingStatus(){
		return bookingStatus;
	}

	public void setBookingJeniswaktu(String bookingJeniswaktu){
		this.bookingJeniswaktu = bookingJeniswaktu;
	}

	public String getBookingJeniswaktu(){
		return bookingJeniswaktu;
	}

	public void setTakeTanggal(String takeTanggal){
		this.takeTanggal = takeTanggal;
	}

	public String getTakeTanggal(){
		return takeTanggal;
	}

	public void setTakeUstadz(String takeUstadz){
		this.takeUstadz = takeUstadz;
	}

	public String getTakeUstadz(){
		return takeUstadz;
	}

	/**
	 * Fields are printed in declaration order under their JSON key names, each wrapped in single
	 * quotes and separated by commas with no space. A null field prints as the word null, so an
	 * item with only id_booking set to "7" begins DataItem{id_booking = '7',user_nama = 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"id_booking = '" + idBooking + '\'' + 
			",user_nama = '" + userNama + '\'' + 
			",materi_nama = '" + materiNama + '\'' + 
			",user_nama_ustadz = '" + userNamaUstadz + '\'' + 
			",booking_jenis = '" + bookingJenis + '\'' + 
			",take_total = '" + takeTotal + '\'' + 
			",take_status = '" + takeStatus + '\'' + 
			",booking_waktu = '" + bookingWaktu + '\'' + 
			",booking_status = '" + bookingStatus + '\'' + 
			",booking_jeniswaktu = '" + bookingJeniswaktu + '\'' + 
			",take_tanggal = '" + takeTanggal + '\'' + 
			",take_ustadz = '" + takeUstadz + '\'' + 
			"}";
		}
}
