/*
 * DataTake is a plain mutable holder for a set of booking "take" values. It has thirty private
 * String fields, and each field is read and written only through its own getter and setter pair.
 * Nothing in the class validates, converts or derives a value; every accessor just stores or
 * returns the reference it was given. Unset fields stay null. toString prints every field, which
 * makes it the usual way to see the whole object when logging.
 */
package com.velvovel.data.sources.remote.api.model.booking.master;

/**
 * Without annotations the field names themselves are the only link to any serialized form, so
 * renaming a field changes that link even where the getter name is kept.
 */
public class DataTake {
	private String ustadzNama;
	private String takeJarak;
	/**
	 * rating and ratingTotal are text, not numbers; a caller that sorts or averages them has to
	 * parse each value and handle null or a non-numeric string itself.
	 */
	private String rating;
	private String takeStatus;
	private String takeTanggal;
	/**
	 * By name, the Lat/Lng fields form four pairs: take, awal, cari and cariustadz. Each half is a
	 * separate String with its own setter, and nothing here makes sure both halves of a pair are
	 * set together.
	 */
	private String takeLngcariustadz;
	private String takeTarifmengajar;
	private String ratingTotal;
	private String takeTarifjarak;
	private String takeBiayamengajar;
	/**
	 * takeTotal is not computed from takeTarif, takeTarifmengajar, takeBiayamengajar or any other
	 * field; it holds only the last value passed to its setter.
	 */
	private String takeTotal;
	private String takeLngawal;
	private String takeLngcari;
	private String takeLatcari;
	private String takeLatcariustadz;
	private String takeUstadz;
	private String takeTarif;
	private String takeBooking;
	private String takeWaktuterima;
	private String takeTanggalcariustadz;
	private String ustadzAvatar;
	/**
	 * idTake is a String, so two instances with the same id must be compared with equals; using ==
	 * on them can fail.
	 */
	private String idTake;
	private String takeLatawal;
	/**
	 * The four jumlah counters are independent strings that nothing keeps consistent with each
	 * other, so jumlahFinish may be larger than jumlahTake if that is what was set.
	 */
	private String jumlahFinish;
	private String takeLat;
	private String takeBiayajarak;
	private String jumlahReview;
	private String jumlahCancel;
	private String takeLng;
	private String jumlahTake;

	/**
	 * This setter and every other setter accept null and overwrite without checks, so the last
	 * call wins.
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
	 * The labels are snake_case keys such as ustadz_nama rather than the camelCase Java names, and
	 * they follow the field declaration order. A null field is printed inside quotes, so an unset
	 * ustadzNama gives ustadz_nama = 'null', which looks the same as the four-letter string
	 * "null".
	 */
	@Override
 	public String toString(){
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
