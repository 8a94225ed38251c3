/*
 * Holds twenty-three booking values, all stored as String, with a getter and setter for each field
 * and a toString for logging. It has no @SerializedName annotations, so if Gson fills it with
 * default naming, it looks for the keys exactly as the Java fields are spelled, such as idBooking,
 * not the snake_case labels that toString prints. Nothing is parsed, validated or derived between
 * fields.
 */
package com.velvovel.data.sources.remote.api.model.booking.master;

/**
 * No constructor is declared, so a new instance has every field null until a setter runs.
 */
public class Data {

	private String bookingTanggal;

	private String userNama;

	/**
	 * materiNama and bookingMateri are set independently, and changing one never updates the
	 * other.
	 */
	private String materiNama;

	/**
	 * The booking_jumlah* fields are separate strings, and no code here checks them against each
	 * other or against bookingJumlahmurid.
	 */
	private String bookingJumlahperempuan;

	private String bookingJumlahanaklaki;

	private String bookingWaktu;

	private String bookingStatus;

	private String bookingUser;

	private String bookingJeniswaktu;

	private String bookingGender;

	private String bookingNote;

	private String bookingJumlahanakperempuan;

	/**
	 * Like every field here the id is a String; compare it with equals, and expect null until
	 * setIdBooking runs.
	 */
	private String idBooking;

	private String bookingMateri;

	private String bookingDurasi;

	private String bookingLat;

	private String bookingLng;

	private String bookingJenis;

	private String bookingJumlahmurid;

	private String bookingPembayaran;

	private String bookingJumlahlaki;

	private String bookingAlamat;

	private String bookingKode;

	/**
	 * Setters assign the argument without trimming or validation, and passing null clears the
	 * field.
	 */
	public void setBookingTanggal(String bookingTanggal){
		this.bookingTanggal = bookingTanggal;
	}

	/**
	 * Getters return the current reference, which is null for any field never set.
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

	public void setBookingKode(String bookingKode){
		this.bookingKode = bookingKode;
	}

	public String getBookingKode(){
		return bookingKode;
	}

	/**
	 * Labels each value with a snake_case form of its field name, so idBooking prints as
	 * id_booking; search logs by those labels, not the Java names. Values are single-quoted and
	 * nulls print as null.
	 */
	@Override
 	public String toString(){
		// The order follows field declaration, and a field added to the class is left out of the
		// dump unless a matching line is added here.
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
			",booking_kode = '" + bookingKode + '\'' + 
			"}";
		}
}
