/*
 * Holds one record of a JSON reply as Gson binds it: each @SerializedName key fills its private
 * field by reflection, and the getter/setter pairs read and write those fields with no checks or
 * derived values. Of the 32 fields, 30 are Strings and two, ustadz_avatar and take_ket, are
 * Object. Numeric-looking values therefore arrive as text for callers to parse, absent keys leave
 * fields null, and unknown keys are dropped without error.
 */
package com.velvovel.data.sources.remote.api.model.booking.details;

import com.google.gson.annotations.SerializedName;

/**
 * Renaming a Java field keeps binding intact because the JSON key sits in the annotation; editing
 * an annotation string instead makes that field stay null with no error.
 */
public class DataCari{

	@SerializedName("ustadz_nama")
	private String ustadzNama;

	/**
	 * Like most fields here, take_jarak is text: Double.parseDouble("2.5") gives 2.5 while
	 * Integer.parseInt("2.5") throws NumberFormatException, so the parser must match the format
	 * the server sends.
	 */
	@SerializedName("take_jarak")
	private String takeJarak;

	/**
	 * rating and rating_total are separate Strings with no link kept between them in this class;
	 * anything derived from both is computed by callers after parsing.
	 */
	@SerializedName("rating")
	private String rating;

	@SerializedName("take_status")
	private String takeStatus;

	@SerializedName("take_tanggal")
	private String takeTanggal;

	/**
	 * One of four lat/lng pairs (take_lat/take_lng, take_latawal/take_lngawal,
	 * take_latcari/take_lngcari, take_latcariustadz/take_lngcariustadz) whose halves are declared
	 * far apart, so match them by suffix when pairing.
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
	 * Text holding decimals parses exactly with new BigDecimal, e.g. new BigDecimal("15000.50"),
	 * whereas Integer.parseInt rejects the decimal point and a double may round.
	 */
	@SerializedName("take_total")
	private String takeTotal;

	@SerializedName("take_lngawal")
	private String takeLngawal;

	@SerializedName("take_lngcari")
	private String takeLngcari;

	@SerializedName("take_latcari")
	private String takeLatcari;

	@SerializedName("take_cari")
	private String takeCari;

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

	/**
	 * Declared as Object, so Gson gives a String for a JSON string, a Double for a number, a map
	 * for an object and null for null or absence; callers of getUstadzAvatar must check with
	 * instanceof before casting.
	 */
	@SerializedName("ustadz_avatar")
	private Object ustadzAvatar;

	@SerializedName("id_take")
	private String idTake;

	@SerializedName("take_latawal")
	private String takeLatawal;

	/**
	 * jumlah_finish, jumlah_review, jumlah_cancel and jumlah_take are Strings;
	 * Integer.parseInt("4") gives 4, but a missing key leaves null and Integer.parseInt(null)
	 * throws NumberFormatException.
	 */
	@SerializedName("jumlah_finish")
	private String jumlahFinish;

	@SerializedName("take_lat")
	private String takeLat;

	@SerializedName("take_biayajarak")
	private String takeBiayajarak;

	@SerializedName("jumlah_review")
	private String jumlahReview;

	/**
	 * Also Object, so a JSON number 1 arrives as the Double 1.0, and String.valueOf on it yields
	 * "1.0", not "1".
	 */
	@SerializedName("take_ket")
	private Object takeKet;

	@SerializedName("jumlah_cancel")
	private String jumlahCancel;

	@SerializedName("take_lng")
	private String takeLng;

	@SerializedName("jumlah_take")
	private String jumlahTake;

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

	public void setTakeCari(String takeCari){
		this.takeCari = takeCari;
	}

	public String getTakeCari(){
		return takeCari;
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

	public void setUstadzAvatar(Object ustadzAvatar){
		this.ustadzAvatar = ustadzAvatar;
	}

	public Object getUstadzAvatar(){
		return ustadzAvatar;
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

	/**
	 * Setters store whatever they receive, including null; none checks format, so bad text only
	 * fails where a caller later parses it.
	 */
	public void setTakeKet(Object takeKet){
		this.takeKet = takeKet;
	}

	public Object getTakeKet(){
		return takeKet;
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
	 * Prints every field in declaration order under its JSON key with each value single-quoted; a
	 * null field and the text "null" print alike, and an Object field holding a map prints through
	 * the map's toString, e.g. {a=b}, so the output suits logs, not reparsing as JSON.
	 */
	@Override
 	public String toString(){
		return 
			"DataCari{" + 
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
			",take_cari = '" + takeCari + '\'' + 
			",take_latcariustadz = '" + takeLatcariustadz + '\'' + 
			",take_ustadz = '" + takeUstadz + '\'' + 
			",take_tarif = '" + takeTarif + '\'' + 
			",take_booking = '" + takeBooking + '\'' + 
			",take_waktuterima = '" + takeWaktuterima + '\'' + 
			",take_tanggalcariustadz = '" + takeTanggalcariustadz + '\'' + 
			",ustadz_avatar = '" + ustadzAvatar + '\'' + 
			",id_take = '" + idTake + '\'' + 
			",take_latawal = '" + takeLatawal + '\'' + 
			",jumlah_finish = '" + jumlahFinish + '\'' + 
			",take_lat = '" + takeLat + '\'' + 
			",take_biayajarak = '" + takeBiayajarak + '\'' + 
			",jumlah_review = '" + jumlahReview + '\'' + 
			",take_ket = '" + takeKet + '\'' + 
			",jumlah_cancel = '" + jumlahCancel + '\'' + 
			",take_lng = '" + takeLng + '\'' + 
			",jumlah_take = '" + jumlahTake + '\'' + 
			"}";
		}
}
