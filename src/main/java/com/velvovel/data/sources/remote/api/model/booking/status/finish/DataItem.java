/*
 * Describes one entry of a booking list, mapped from JSON by Gson through each field's
 * @SerializedName key. Every field is a String, take_total and the booking_waktu and take_tanggal
 * fields included, so sorting or summing needs parsing first. Setters and getters only store and
 * return values. toString lists all eleven fields under their JSON keys.
 */
package com.velvovel.data.sources.remote.api.model.booking.status.finish;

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
	 * take_total is text, so comparing two values with compareTo orders them by characters: "900"
	 * sorts after "1000". Parse to a number for numeric order.
	 */
	@SerializedName("take_total")
	private String takeTotal;

	@SerializedName("booking_waktu")
	private String bookingWaktu;

	/**
	 * booking_status is stored exactly as received; no method here maps its values to states, so
	 * any meaning given to them depends on the code that reads it.
	 */
	@SerializedName("booking_status")
	private String bookingStatus;

	@SerializedName("booking_jeniswaktu")
	private String bookingJeniswaktu;

	@SerializedName("take_tanggal")
	private String takeTanggal;

	@SerializedName("take_ustadz")
	private String takeUstadz;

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
	 * Concatenates the fields in declaration order under their JSON keys. A null field prints as
	 * 'null', for example id_booking = 'null' when that key was missing from the reply.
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
			",booking_waktu = '" + bookingWaktu + '\'' + 
			",booking_status = '" + bookingStatus + '\'' + 
			",booking_jeniswaktu = '" + bookingJeniswaktu + '\'' + 
			",take_tanggal = '" + takeTanggal + '\'' + 
			",take_ustadz = '" + takeUstadz + '\'' + 
			"}";
		}
}
