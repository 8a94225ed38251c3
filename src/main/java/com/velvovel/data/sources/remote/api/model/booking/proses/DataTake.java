/*
 * Models the JSON object that ResponseBookingProsesDetail carries under "data_take" as a flat Gson
 * bean of String fields, each tied to its key by @SerializedName. Its keys mix the take_, ustadz_,
 * rating and jumlah_ prefixes, and each must match the JSON exactly, case included. Gson fills the
 * fields by reflection after the implicit no-argument constructor, so a missing key or JSON null
 * leaves a field null, and the accessors only copy references. No value is parsed or checked here,
 * so callers turn text into numbers themselves.
 */
package com.velvovel.data.sources.remote.api.model.booking.proses;

import com.google.gson.annotations.SerializedName;

public class DataTake{

	/**
	 * Field order does not matter to Gson, which binds by key name, so fields can be reordered or
	 * regrouped freely as long as each annotation string stays unchanged.
	 */
	@SerializedName("ustadz_nama")
	private String ustadzNama;

	@SerializedName("take_jarak")
	private String takeJarak;

	/**
	 * rating and rating_total are both Strings: a JSON number such as 4.5 is stored as "4.5" and
	 * must be parsed before any arithmetic, and either one may be null independently of the other.
	 */
	@SerializedName("rating")
	private String rating;

	@SerializedName("take_status")
	private String takeStatus;

	@SerializedName("take_tanggal")
	private String takeTanggal;

	/**
	 * Four lat/lng key pairs are stored here, take_latawal with take_lngawal, take_latcari with
	 * take_lngcari, take_latcariustadz with take_lngcariustadz and take_lat with take_lng, with
	 * the halves declared apart; each value lands under its own key regardless of position, and
	 * nothing checks that both halves of a pair arrived.
	 */
	@SerializedName("take_lngcariustadz")
	private String takeLngcariustadz;

	@SerializedName("take_tarifmengajar")
	private String takeTarifmengajar;

	@SerializedName("rating_total")
	private String ratingTotal;

	@SerializedName("take_tarifjarak")
	private String takeTarifjarak;

	@SerializedName("take_biayamengajar")
	private String takeBiayamengajar;

	/**
	 * take_total is kept as text beside take_tarif, take_tarifjarak, take_tarifmengajar,
	 * take_biayajarak and take_biayamengajar; the class does no arithmetic, so any relation among
	 * these values is exactly what the server sent and is neither recomputed nor checked here.
	 */
	@SerializedName("take_total")
	private String takeTotal;

	@SerializedName("take_lngawal")
	private String takeLngawal;

	@SerializedName("take_lngcari")
	private String takeLngcari;

	@SerializedName("take_latcari")
	private String takeLatcari;

	@SerializedName("take_latcariustadz")
	private String takeLatcariustadz;

	@SerializedName("take_ustadz")
	private String takeUstadz;

	@SerializedName("take_tarif")
	private String takeTarif;

	@SerializedName("take_booking")
	private String takeBooking;

	@SerializedName("take_waktuterima")
	private String takeWaktuterima;

	@SerializedName("take_tanggalcariustadz")
	private String takeTanggalcariustadz;

	@SerializedName("ustadz_avatar")
	private String ustadzAvatar;

	@SerializedName("ustadz_hp")
	private String ustadzHp;

	@SerializedName("id_take")
	private String idTake;

	@SerializedName("take_latawal")
	private String takeLatawal;

	/**
	 * The jumlah_ values for take, finish, cancel and review are Strings too, so comparing two of
	 * them as text misorders them: "9".compareTo("12") is positive, putting 9 after 12, while
	 * their parsed integers compare the other way.
	 */
	@SerializedName("jumlah_finish")
	private String jumlahFinish;

	@SerializedName("take_lat")
	private String takeLat;

	@SerializedName("take_biayajarak")
	private String takeBiayajarak;

	@SerializedName("jumlah_review")
	private String jumlahReview;

	@SerializedName("jumlah_cancel")
	private String jumlahCancel;

	@SerializedName("take_lng")
	private String takeLng;

	@SerializedName("jumlah_take")
	private String jumlahTake;

	/**
	 * Every accessor pair here copies a reference in or out with no null check or validation; Gson
	 * bypasses them and sets the fields directly, so logic added to a setter affects only
	 * hand-written calls.
	 */
	public void setUstadzNama(String ustadzNama){
		this.ustadzNama = ustadzNama;
	}

	public String getUstadzNama(){
		return ustadzNama;
	}

	public void setTakeJarak(String takeJarak){
		this.takeJarak = takeJarak;
	}

	public String getTakeJarak(){
		return takeJarak;
	}

	public void setRating(String rating){
		this.rating = rating;
	}

	public String getRating(){
		return rating;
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

	public void setTakeLngcariustadz(String takeLngcariustadz){
		this.takeLngcariustadz = takeLngcariustadz;
	}

	public String getTakeLngcariustadz(){
		return takeLngcariustadz;
	}

	public void setTakeTarifmengajar(String takeTarifmengajar){
		this.takeTarifmengajar = takeTarifmengajar;
	}

	public String getTakeTarifmengajar(){
		return takeTarifmengajar;
	}

	public void setRatingTotal(String ratingTotal){
		this.ratingTotal = ratingTotal;
	}

	public String getRatingTotal(){
		return ratingTotal;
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

	public void setTakeLngawal(String takeLngawal){
		this.takeLngawal = takeLngawal;
	}

	public String getTakeLngawal(){
		return takeLngawal;
	}

	public void setTakeLngcari(String takeLngcari){
		this.takeLngcari = takeLngcari;
	}

	public String getTakeLngcari(){
		return takeLngcari;
	}

	public void setTakeLatcari(String takeLatcari){
		this.takeLatcari = takeLatcari;
	}

	public String getTakeLatcari(){
		return takeLatcari;
	}

	public void setTakeLatcariustadz(String takeLatcariustadz){
		this.takeLatcariustadz = takeLatcariustadz;
	}

	public String getTakeLatcariustadz(){
		return takeLatcariustadz;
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

	public void setTakeBooking(String takeBooking){
		this.takeBooking = takeBooking;
	}

	public String getTakeBooking(){
		return takeBooking;
	}

	public void setTakeWaktuterima(String takeWaktuterima){
		this.takeWaktuterima = takeWaktuterima;
	}

	public String getTakeWaktuterima(){
		return takeWaktuterima;
	}

	public void setTakeTanggalcariustadz(String takeTanggalcariustadz){
		this.takeTanggalcariustadz = takeTanggalcariustadz;
	}

	public String getTakeTanggalcariustadz(){
		return takeTanggalcariustadz;
	}

	public void setUstadzAvatar(String ustadzAvatar){
		this.ustadzAvatar = ustadzAvatar;
	}

	public String getUstadzAvatar(){
		return ustadzAvatar;
	}

	public void setUstadzHp(String ustadzHp){
		this.ustadzHp = ustadzHp;
	}

	public String getUstadzHp(){
		return ustadzHp;
	}

	public void setIdTake(String idTake){
		this.idTake = idTake;
	}

	public String getIdTake(){
		return idTake;
	}

	public void setTakeLatawal(String takeLatawal){
		this.takeLatawal = takeLatawal;
	}

	public String getTakeLatawal(){
		return takeLatawal;
	}

	public void setJumlahFinish(String jumlahFinish){
		this.jumlahFinish = jumlahFinish;
	}

	public String getJumlahFinish(){
		return jumlahFinish;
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

	public void setJumlahReview(String jumlahReview){
		this.jumlahReview = jumlahReview;
	}

	public String getJumlahReview(){
		return jumlahReview;
	}

	public void setJumlahCancel(String jumlahCancel){
		this.jumlahCancel = jumlahCancel;
	}

	public String getJumlahCancel(){
		return jumlahCancel;
	}

	public void setTakeLng(String takeLng){
		this.takeLng = takeLng;
	}

	public String getTakeLng(){
		return takeLng;
	}

	public void setJumlahTake(String jumlahTake){
		this.jumlahTake = jumlahTake;
	}

	public String getJumlahTake(){
		return jumlahTake;
	}

	/**
	 * Prints every field labelled with its JSON key, in declaration order, with each value wrapped
	 * in single quotes; a null field shows as 'null', so take_status = 'null' can mean either a
	 * missing key or that literal text from the server.
	 */
	@Override
 	public String toString(){
		// Written out by hand, so a new field must be added here as well or it will not show up in
		// the output.
		return 
			"DataTake{" + 
			"ustadz_nama = '" + ustadzNama + '\'' + 
			",take_jarak = '" + takeJarak + '\'' + 
			",rating = '" + rating + '\'' + 
			",take_status = '" + takeStatus + '\'' + 
			",take_tanggal = '" + takeTanggal + '\'' + 
			",take_lngcariustadz = '" + takeLngcariustadz + '\'' + 
			",take_tarifmengajar = '" + takeTarifmengajar + '\'' + 
			",rating_total = '" + ratingTotal + '\'' + 
			",take_tarifjarak = '" + takeTarifjarak + '\'' + 
			",take_biayamengajar = '" + takeBiayamengajar + '\'' + 
			",take_total = '" + takeTotal + '\'' + 
			",take_lngawal = '" + takeLngawal + '\'' + 
			",take_lngcari = '" + takeLngcari + '\'' + 
			",take_latcari = '" + takeLatcari + '\'' + 
			",take_latcariustadz = '" + takeLatcariustadz + '\'' + 
			",take_ustadz = '" + takeUstadz + '\'' + 
			",take_tarif = '" + takeTarif + '\'' + 
			",take_booking = '" + takeBooking + '\'' + 
			",take_waktuterima = '" + takeWaktuterima + '\'' + 
			",take_tanggalcariustadz = '" + takeTanggalcariustadz + '\'' + 
			",ustadz_avatar = '" + ustadzAvatar + '\'' + 
			",ustadz_hp = '" + ustadzHp + '\'' + 
			",id_take = '" + idTake + '\'' + 
			",take_latawal = '" + takeLatawal + '\'' + 
			",jumlah_finish = '" + jumlahFinish + '\'' + 
			",take_lat = '" + takeLat + '\'' + 
			",take_biayajarak = '" + takeBiayajarak + '\'' + 
			",jumlah_review = '" + jumlahReview + '\'' + 
			",jumlah_cancel = '" + jumlahCancel + '\'' + 
			",take_lng = '" + takeLng + '\'' + 
			",jumlah_take = '" + jumlahTake + '\'' + 
			"}";
		}
}
