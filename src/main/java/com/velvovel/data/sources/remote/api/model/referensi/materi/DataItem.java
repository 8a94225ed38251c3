/*
 * Gson binding for one JSON object with four String fields keyed materi_status, id_materi,
 * materi_nama and materi_keterangan. Gson fills them by reflection and leaves absent keys null.
 */
package com.velvovel.data.sources.remote.api.model.referensi.materi;

import com.google.gson.annotations.SerializedName;

public class DataItem{

	/**
	 * Kept as raw text with no accepted values defined here, so compare it with equals and allow
	 * for null.
	 */
	@SerializedName("materi_status")
	private String materiStatus;

	@SerializedName("id_materi")
	private String idMateri;

	@SerializedName("materi_nama")
	private String materiNama;

	@SerializedName("materi_keterangan")
	private String materiKeterangan;

	public void setMateriStatus(String materiStatus){
		this.materiStatus = materiStatus;
	}

	public String getMateriStatus(){
		return materiStatus;
	}

	public void setIdMateri(String idMateri){
		this.idMateri = idMateri;
	}

	public String getIdMateri(){
		return idMateri;
	}

	public void setMateriNama(String materiNama){
		this.materiNama = materiNama;
	}

	public String getMateriNama(){
		return materiNama;
	}

	public void setMateriKeterangan(String materiKeterangan){
		this.materiKeterangan = materiKeterangan;
	}

	public String getMateriKeterangan(){
		return materiKeterangan;
	}

	/**
	 * Output resembles JSON but is not JSON, e.g. DataItem{materi_status = 'null',id_materi =
	 * '7',...}.
	 */
	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"materi_status = '" + materiStatus + '\'' + 
			",id_materi = '" + idMateri + '\'' + 
			",materi_nama = '" + materiNama + '\'' + 
			",materi_keterangan = '" + materiKeterangan + '\'' + 
			"}";
		}
}
