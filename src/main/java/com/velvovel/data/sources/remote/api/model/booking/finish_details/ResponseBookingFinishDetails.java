/*
 * Top-level object that Gson fills from a JSON document carrying a result flag, msg and kode, a
 * plain data object, and four result_* flags, each beside a data_* object for take, start, cancel
 * and finish. Field names map to JSON keys through @SerializedName. The nested types have no
 * import, so they resolve from this package, and DataTake here is the class defined alongside it.
 */
package com.velvovel.data.sources.remote.api.model.booking.finish_details;

import com.google.gson.annotations.SerializedName;

public class ResponseBookingFinishDetails {

	/**
	 * Primitive booleans cannot hold null, so a missing key or a JSON null leaves false, and
	 * absence cannot be told from an explicit false.
	 */
	@SerializedName("result")
	private boolean result;

	@SerializedName("msg")
	private String msg;

	@SerializedName("result_cancel")
	private boolean resultCancel;

	@SerializedName("result_start")
	private boolean resultStart;

	/**
	 * Data resolves from this package, not from booking.master, which declares a class of the same
	 * simple name; using both in one file would need a qualified name.
	 */
	@SerializedName("data")
	private Data data;

	/**
	 * Nothing here ties a result_* flag to its data_* object: result_take being true does not make
	 * getDataTake non-null, so check both.
	 */
	@SerializedName("result_take")
	private boolean resultTake;

	/**
	 * A missing kode leaves 0, so a code of 0 cannot be told apart from an absent one.
	 */
	@SerializedName("kode")
	private int kode;

	@SerializedName("data_start")
	private DataStart dataStart;

	@SerializedName("data_cancel")
	private DataCancel dataCancel;

	@SerializedName("result_finish")
	private boolean resultFinish;

	@SerializedName("data_take")
	private DataTake dataTake;

	@SerializedName("data_finish")
	private DataFinish dataFinish;

	public void setResult(boolean result){
		this.result = result;
	}

	public boolean isResult(){
		return result;
	}

	public void setMsg(String msg){
		this.msg = msg;
	}

	public String getMsg(){
		return msg;
	}

	public void setResultCancel(boolean resultCancel){
		this.resultCancel = resultCancel;
	}

	public boolean isResultCancel(){
		return resultCancel;
	}

	public void setResultStart(boolean resultStart){
		this.resultStart = resultStart;
	}

	public boolean isResultStart(){
		return resultStart;
	}

	public void setData(Data data){
		this.data = data;
	}

	public Data getData(){
		return data;
	}

	public void setResultTake(boolean resultTake){
		this.resultTake = resultTake;
	}

	public boolean isResultTake(){
		return resultTake;
	}

	public void setKode(int kode){
		this.kode = kode;
	}

	public int getKode(){
		return kode;
	}

	public void setDataStart(DataStart dataStart){
		this.dataStart = dataStart;
	}

	public DataStart getDataStart(){
		return dataStart;
	}

	public void setDataCancel(DataCancel dataCancel){
		this.dataCancel = dataCancel;
	}

	public DataCancel getDataCancel(){
		return dataCancel;
	}

	public void setResultFinish(boolean resultFinish){
		this.resultFinish = resultFinish;
	}

	public boolean isResultFinish(){
		return resultFinish;
	}

	public void setDataTake(DataTake dataTake){
		this.dataTake = dataTake;
	}

	public DataTake getDataTake(){
		return dataTake;
	}

	public void setDataFinish(DataFinish dataFinish){
		this.dataFinish = dataFinish;
	}

	public DataFinish getDataFinish(){
		return dataFinish;
	}

	/**
	 * Each nested object is rendered through its own toString inside the quotes, and a null nested
	 * object prints as null.
	 */
	@Override
 	public String toString(){
		return 
			"ResponseBookingFinishDetails{" + 
			"result = '" + result + '\'' + 
			",msg = '" + msg + '\'' + 
			",result_cancel = '" + resultCancel + '\'' + 
			",result_start = '" + resultStart + '\'' + 
			",data = '" + data + '\'' + 
			",result_take = '" + resultTake + '\'' + 
			",kode = '" + kode + '\'' + 
			",data_start = '" + dataStart + '\'' + 
			",data_cancel = '" + dataCancel + '\'' + 
			",result_finish = '" + resultFinish + '\'' + 
			",data_take = '" + dataTake + '\'' + 
			",data_finish = '" + dataFinish + '\'' + 
			"}";
		}
}
