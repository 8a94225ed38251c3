package com.velvovel.data.sources.remote.api.model.booking.status.proses_detail;

import com.google.gson.annotations.SerializedName;

public class ResponseStatusProsesDetail{

	/**
	 * Missing boolean keys stay false and a missing kode stays 0, so these primitives cannot tell
	 * an absent key from an explicit false or zero.
	 */
	@SerializedName("result")
	private boolean result;

	@SerializedName("msg")
	private String msg;

	@SerializedName("result_start")
	private boolean resultStart;

	/**
	 * data and data_take are null when the key is absent or the JSON holds null, so check them
	 * before calling their getters.
	 */
	@SerializedName("data")
	private Data data;

	@SerializedName("result_take")
	private boolean resultTake;

	@SerializedName("kode")
	private int kode;

	@SerializedName("data_start")
	private String dataStart;

	@SerializedName("data_take")
	private DataTake dataTake;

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

	public void setDataStart(String dataStart){
		this.dataStart = dataStart;
	}

	public String getDataStart(){
		return dataStart;
	}

	public void setDataTake(DataTake dataTake){
		this.dataTake = dataTake;
	}

	public DataTake getDataTake(){
		return dataTake;
	}

	/**
	 * String concatenation calls Data.toString and DataTake.toString for the nested objects, or
	 * prints null for either one when it is absent.
	 */
	@Override
 	public String toString(){
		return 
			"ResponseStatusProsesDetail{" + 
			"result = '" + result + '\'' + 
			",msg = '" + msg + '\'' + 
			",result_start = '" + resultStart + '\'' + 
			",data = '" + data + '\'' + 
			",result_take = '" + resultTake + '\'' + 
			",kode = '" + kode + '\'' + 
			",data_start = '" + dataStart + '\'' + 
			",data_take = '" + dataTake + '\'' + 
			"}";
		}
}
