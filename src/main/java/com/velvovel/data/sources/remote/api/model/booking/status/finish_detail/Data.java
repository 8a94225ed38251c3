/*
 * Holds one booking record read from a JSON reply. Gson fills each private field by reflection,
 * matching the exact key written in its @SerializedName, so a key the server omits leaves that
 * field null and an unknown key is ignored. Every value is kept as a String, so a JSON number or
 * boolean arrives as its text and any parsing is left to whoever reads it. The setters and getters
 * only copy a reference in or out, and toString prints every field under its JSON key.
 */
package com.velvovel.data.sources.remote.api.model.booking.status.finish_detail;

import com.google.gson.annotations.SerializedName;

/**
 * Has no declared constructor, so Gson and callers both use the implicit no-argument one and start
 * with every field null.
 */
public class Data{

	/**
	 * Gson matches the annotation string, not the field name, so renaming the field keeps parsing
	 * working while editing the string breaks it for that key.
	 */
	@SerializedName("booking_tanggal")
	private String bookingTanggal;

	@SerializedName("user_nama")
	private String userNama;

	@SerializedName("materi_nama")
	private String materiNama;

	/**
	 * Though the key reads as a count, the value stays text; Integer.parseInt on it throws
	 * NumberFormatException if the key was absent (null) or held non-digits.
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
	 * The key order differs from its neighbours: it is id_booking, not booking_id, and Gson needs
	 * that exact spelling.
	 */
	@SerializedName("id_booking")
	private String idBooking;

	@SerializedName("booking_materi")
	private String bookingMateri;

	@SerializedName("booking_durasi")
	private String bookingDurasi;

	/**
	 * Kept as text like the rest; Double.parseDouble is needed before use, and it throws
	 * NullPointerException when the key was missing.
	 */
	@SerializedName("booking_lat")
	private String bookingLat;

	@SerializedName("booking_lng")
	private String bookingLng;

	@SerializedName("booking_jenis")
	private String bookingJenis;

	/**
	 * bookingJumlahmurid is stored apart from the other Jumlah fields, and nothing here checks
	 * that it agrees with them.
	 */
	@SerializedName("booking_jumlahmurid")
	private String bookingJumlahmurid;

	@SerializedName("booking_jumlahlaki")
	private String bookingJumlahlaki;

	@SerializedName("booking_alamat")
	private String bookingAlamat;

	@SerializedName("booking_kode")
	private String bookingKode;

	/**
	 * Gson writes the field directly and never calls this setter; it matters only for code that
	 * builds or edits a Data by hand, and it accepts null.
	 */
	public void setBookingTanggal(String bookingTanggal){
		this.bookingTanggal = bookingTanggal;
	}

	/**
	 * Returns the stored reference as is, null included; no default is substituted.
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

	@Override
 	public String toString(){
		// Prints keys under their JSON names with each value in single quotes; a missing value
		// shows as 'null', the same as a literal "null" string, e.g. booking_note = 'null'.
		return 
			"Data{" + 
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
