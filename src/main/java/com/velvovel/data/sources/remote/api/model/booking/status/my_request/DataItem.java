/*
 * Holds one booking record that Gson decodes from JSON. Each @SerializedName ties a JSON key to a
 * private String field, and Gson fills those fields by reflection after building the object
 * through the implicit no-argument constructor. The getters hand back the raw strings unchanged,
 * with no parsing or checks, and toString writes every field out again under its JSON key. Data in
 * the my_request_detail package declares the same twenty-two keys as a separate type, so a change
 * made here does not carry over to it.
 */
package com.velvovel.data.sources.remote.api.model.booking.status.my_request;

import com.google.gson.annotations.SerializedName;

/**
 * A plain mutable bean with no validation. A field stays null when its key is missing from the
 * JSON or is sent as null, and callers cannot tell those two cases apart.
 */
public class DataItem{

	/**
	 * Gson matches the annotation value, not the Java field name. Renaming the field does not
	 * affect decoding, but changing the string makes this value decode as null without any error.
	 */
	@SerializedName("booking_tanggal")
	private String bookingTanggal;

	@SerializedName("user_nama")
	private String userNama;

	@SerializedName("materi_nama")
	private String materiNama;

	/**
	 * The field is typed as String even though the value may be a count. Gson's string adapter
	 * also accepts a JSON number here, so 3 arrives as "3", and any arithmetic needs an explicit
	 * parse by the caller.
	 */
	@SerializedName("booking_jumlahperempuan")
	private String bookingJumlahperempuan;

	@SerializedName("booking_jumlahanaklaki")
	private String bookingJumlahanaklaki;

	@SerializedName("booking_waktu")
	private String bookingWaktu;

	@SerializedName("booking_status")
	private String bookingStatus;

	@SerializedName("booking_user")
	private String bookingUser;

	@SerializedName("booking_jeniswaktu")
	private String bookingJeniswaktu;

	@SerializedName("booking_gender")
	private String bookingGender;

	@SerializedName("booking_note")
	private String bookingNote;

	@SerializedName("booking_jumlahanakperempuan")
	private String bookingJumlahanakperempuan;

	/**
	 * Unlike the other keys, this one begins with id_ rather than booking_, so it must be spelled
	 * exactly like this for the lookup to match.
	 */
	@SerializedName("id_booking")
	private String idBooking;

	@SerializedName("booking_materi")
	private String bookingMateri;

	@SerializedName("booking_durasi")
	private String bookingDurasi;

	/**
	 * Coordinates are kept as text. A caller that needs numbers must convert them, for example
	 * with Double.parseDouble, which throws NullPointerException on a null field and
	 * NumberFormatException on text that is not a number.
	 */
	@SerializedName("booking_lat")
	private String bookingLat;

	@SerializedName("booking_lng")
	private String bookingLng;

	@SerializedName("booking_jenis")
	private String bookingJenis;

	@SerializedName("booking_jumlahmurid")
	private String bookingJumlahmurid;

	@SerializedName("booking_jumlahlaki")
	private String bookingJumlahlaki;

	@SerializedName("booking_alamat")
	private String bookingAlamat;

	@SerializedName("booking_kode")
	private String bookingKode;

	/**
	 * The setters only replace the stored reference and are not invoked by Gson's reflective
	 * decoding. Logic added to a setter therefore runs only on explicit calls, never while a
	 * response is parsed.
	 */
	public void setBookingTanggal(String bookingTanggal){
		this.bookingTanggal = bookingTanggal;
	}

	/**
	 * The getters return whatever string Gson stored, or null, with no trimming or defaulting.
	 * Callers must handle null before using the value.
	 */
	public String getBookingTanggal(){
		return bookingTanggal;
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

	public void setBookingJumlahperempuan(String bookingJumlahperempuan){
		this.bookingJumlahperempuan = bookingJumlahperempuan;
	}

	public String getBookingJumlahperempuan(){
		return bookingJumlahperempuan;
	}

	public void setBookingJumlahanaklaki(String bookingJumlahanaklaki){
		this.bookingJumlahanaklaki = bookingJumlahanaklaki;
	}

	public String getBookingJumlahanaklaki(){
		return bookingJumlahanaklaki;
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

	public void setBookingUser(String bookingUser){
		this.bookingUser = bookingUser;
	}

	public String getBookingUser(){
		return bookingUser;
	}

	public void setBookingJeniswaktu(String bookingJeniswaktu){
		this.bookingJeniswaktu = bookingJeniswaktu;
	}

	public String getBookingJeniswaktu(){
		return bookingJeniswaktu;
	}

	public void setBookingGender(String bookingGender){
		this.bookingGender = bookingGender;
	}

	public String getBookingGender(){
		return bookingGender;
	}

	public void setBookingNote(String bookingNote){
		this.bookingNote = bookingNote;
	}

	public String getBookingNote(){
		return bookingNote;
	}

	public void setBookingJumlahanakperempuan(String bookingJumlahanakperempuan){
		this.bookingJumlahanakperempuan = bookingJumlahanakperempuan;
	}

	public String getBookingJumlahanakperempuan(){
		return bookingJumlahanakperempuan;
	}

	public void setIdBooking(String idBooking){
		this.idBooking = idBooking;
	}

	public String getIdBooking(){
		return idBooking;
	}

	public void setBookingMateri(String bookingMateri){
		this.bookingMateri = bookingMateri;
	}

	public String getBookingMateri(){
		return bookingMateri;
	}

	public void setBookingDurasi(String bookingDurasi){
		this.bookingDurasi = bookingDurasi;
	}

	public String getBookingDurasi(){
		return bookingDurasi;
	}

	public void setBookingLat(String bookingLat){
		this.bookingLat = bookingLat;
	}

	public String getBookingLat(){
		return bookingLat;
	}

	public void setBookingLng(String bookingLng){
		this.bookingLng = bookingLng;
	}

	public String getBookingLng(){
		return bookingLng;
	}

	public void setBookingJenis(String bookingJenis){
		this.bookingJenis = bookingJenis;
	}

	public String getBookingJenis(){
		return bookingJenis;
	}

	public void setBookingJumlahmurid(String bookingJumlahmurid){
		this.bookingJumlahmurid = bookingJumlahmurid;
	}

	public String getBookingJumlahmurid(){
		return bookingJumlahmurid;
	}

	public void setBookingJumlahlaki(String bookingJumlahlaki){
		this.bookingJumlahlaki = bookingJumlahlaki;
	}

	public String getBookingJumlahlaki(){
		return bookingJumlahlaki;
	}

	public void setBookingAlamat(String bookingAlamat){
		this.bookingAlamat = bookingAlamat;
	}

	public String getBookingAlamat(){
		return bookingAlamat;
	}

	public void setBookingKode(String bookingKode){
		this.bookingKode = bookingKode;
	}

	public String getBookingKode(){
		return bookingKode;
	}

	/**
	 * Builds the text by plain concatenation, labelling each value with its JSON key rather than
	 * its field name. A null field prints as the word null between quotes: a missing booking_kode
	 * appears as ",booking_kode = 'null'", which looks the same as the string "null".
	 */
	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"booking_tanggal = '" + bookingTanggal + '\'' + 
			",user_nama = '" + userNama + '\'' + 
			",materi_nama = '" + materiNama + '\'' + 
			",booking_jumlahperempuan = '" + bookingJumlahperempuan + '\'' + 
			",booking_jumlahanaklaki = '" + bookingJumlahanaklaki + '\'' + 
			",booking_waktu = '" + bookingWaktu + '\'' + 
			",booking_status = '" + bookingStatus + '\'' + 
			",booking_user = '" + bookingUser + '\'' + 
			",booking_jeniswaktu = '" + bookingJeniswaktu + '\'' + 
			",booking_gender = '" + bookingGender + '\'' + 
			",booking_note = '" + bookingNote + '\'' + 
			",booking_jumlahanakperempuan = '" + bookingJumlahanakperempuan + '\'' + 
			",id_booking = '" + idBooking + '\'' + 
			",booking_materi = '" + bookingMateri + '\'' + 
			",booking_durasi = '" + bookingDurasi + '\'' + 
			",booking_lat = '" + bookingLat + '\'' + 
			",booking_lng = '" + bookingLng + '\'' + 
			",booking_jenis = '" + bookingJenis + '\'' + 
			",booking_jumlahmurid = '" + bookingJumlahmurid + '\'' + 
			",booking_jumlahlaki = '" + bookingJumlahlaki + '\'' + 
			",booking_alamat = '" + bookingAlamat + '\'' + 
			",booking_kode = '" + bookingKode + '\'' + 
			"}";
		}
}
