/*
 * Models the whole status reply: Gson reads the top-level flags, msg and kode, then builds the
 * nested Data, DataStart, DataTake, DataFinish and DataCancel objects from their keys. Each
 * result_* boolean and its data_* object are set independently, so a caller should check both
 * before reading a nested record, which is null when its key is absent or JSON null.
 */
package com.velvovel.data.sources.remote.api.model.booking.status.finish_detail;

import com.google.gson.annotations.SerializedName;
import com.velvovel.data.sources.remote.api.model.booking.finish_details.DataCancel;

public class ResponseStatusFinishDetail {

	/**
	 * Primitive flags default to false, and Gson leaves them false when the key is missing or
	 * null, so false cannot tell an absent key from a false one.
	 */
	@SerializedName("result")
	private boolean result;

	@SerializedName("msg")
	private String msg;

	/**
	 * The cancel record is an object, as in booking/finish_details, the other model of this reply.
	 */
	@SerializedName("result_cancel")
	private boolean resultCancel;

	@SerializedName("result_start")
	private boolean resultStart;

	@SerializedName("data")
	private Data data;

	@SerializedName("result_take")
	private boolean resultTake;

	/**
	 * kode is an int: Gson also accepts a quoted number such as "12" here, but a non-numeric
	 * string makes parsing fail, and a missing key leaves 0.
	 */
	@SerializedName("kode")
	private int kode;

	@SerializedName("data_start")
	private DataStart dataStart;

	/**
	 * This type is imported from the booking.finish_details package, unlike the other nested
	 * types, which come from this package.
	 */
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

	@Override
 	public String toString(){
		// Nested objects print through their own toString inside the quotes, e.g. data =
		// 'Data{...}', an absent one as 'null', and kode as '0' when it was missing.
		return 
			"ResponseStatusFinishDetail{" + 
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
