/*
 * Holds one JSON object that Gson reads into String fields, each bound to its JSON key by
 * @SerializedName, and that ResponseBookingProsesDetail carries under its "data" key. Gson creates
 * the instance through the implicit no-argument constructor and fills the fields by reflection, so
 * a key that is absent from the JSON, or given as JSON null, leaves its field null. Every value
 * stays a String, so any caller that needs a number or flag from one must parse it and cope with
 * null or non-numeric text.
 */
package com.velvovel.data.sources.remote.api.model.booking.proses;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("booking_tanggal")
	private String bookingTanggal;

	@SerializedName("user_nama")
	private String userNama;

	@SerializedName("materi_nama")
	private String materiNama;

	/**
	 * Gson's String adapter also accepts a JSON number or boolean here and keeps its text, so
	 * "booking_jumlahperempuan": 2 arrives as "2" and true arrives as "true"; a JSON object or
	 * array in this place makes parsing of the whole reply fail with a JsonSyntaxException.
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

	@SerializedName("id_booking")
	private String idBooking;

	@SerializedName("booking_materi")
	private String bookingMateri;

	@SerializedName("booking_durasi")
	private String bookingDurasi;

	/**
	 * booking_lat and booking_lng are read as two unrelated strings, and nothing here checks that
	 * both arrived, so code that combines them must handle one being null while the other is set.
	 */
	@SerializedName("booking_lat")
	private String bookingLat;

	@SerializedName("booking_lng")
	private String bookingLng;

	@SerializedName("booking_jenis")
	private String bookingJenis;

	@SerializedName("booking_jumlahmurid")
	private String bookingJumlahmurid;

	@SerializedName("booking_pembayaran")
	private String bookingPembayaran;

	@SerializedName("booking_jumlahlaki")
	private String bookingJumlahlaki;

	@SerializedName("booking_alamat")
	private String bookingAlamat;

	/**
	 * This key alone is written in camel case rather than snake_case and must match the JSON
	 * exactly; despite the is prefix the field is a String, so callers compare its text rather
	 * than testing it as a boolean, and a missing key gives null, not false.
	 */
	@SerializedName("isKonfirmasiStart")
	private String isKonfirmasiStart;

	@SerializedName("booking_kode")
	private String bookingKode;

	/**
	 * Gson reads and writes the fields directly, not through these accessors, so logic added to
	 * any setter would not run during parsing; the setters store the given reference as is, null
	 * included, and the getters return it unchanged.
	 */
	public void setBookingTanggal(String bookingTanggal){
		this.bookingTanggal = bookingTanggal;
	}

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

	public void setBookingPembayaran(String bookingPembayaran){
		this.bookingPembayaran = bookingPembayaran;
	}

	public String getBookingPembayaran(){
		return bookingPembayaran;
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

	public void setIsKonfirmasiStart(String isKonfirmasiStart){
		this.isKonfirmasiStart = isKonfirmasiStart;
	}

	public String getIsKonfirmasiStart(){
		return isKonfirmasiStart;
	}

	public void setBookingKode(String bookingKode){
		this.bookingKode = bookingKode;
	}

	public String getBookingKode(){
		return bookingKode;
	}

	/**
	 * Builds a debug string that labels each value with its JSON key rather than its field name,
	 * in declaration order; a null field prints as the text null between quotes, so a missing
	 * user_nama shows as user_nama = 'null', the same as a server value made of those four
	 * letters.
	 */
	@Override
 	public String toString(){
		// The list is written out by hand, so a field added to the class is not printed until it
		// is added here as well.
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
			",booking_pembayaran = '" + bookingPembayaran + '\'' + 
			",booking_jumlahlaki = '" + bookingJumlahlaki + '\'' + 
			",booking_alamat = '" + bookingAlamat + '\'' + 
			",isKonfirmasiStart = '" + isKonfirmasiStart + '\'' + 
			",booking_kode = '" + bookingKode + '\'' + 
			"}";
		}
}
