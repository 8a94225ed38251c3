/*
 * Wraps one server reply: Gson reads the top-level result, msg and kode values plus three nested
 * objects, building Data from "data", DataTake from "data_take" and a DataStart from "data_start",
 * each object paired with its own boolean flag.
 */
package com.velvovel.data.sources.remote.api.model.booking.proses;

import com.google.gson.annotations.SerializedName;

public class ResponseBookingProsesDetail{

	/**
	 * A missing boolean key leaves false and a missing kode leaves 0, so an absent key reads the
	 * same as an explicit false or 0.
	 */
	@SerializedName("result")
	private boolean result;

	@SerializedName("msg")
	private String msg;

	@SerializedName("result_start")
	private boolean resultStart;

	@SerializedName("data")
	private Data data;

	@SerializedName("result_take")
	private boolean resultTake;

	@SerializedName("kode")
	private int kode;

	/**
	 * Gson fills each flag and its object independently, so getDataStart and getDataTake can
	 * return null even when the matching flag is true; null-check the object itself.
	 */
	@SerializedName("data_start")
	private DataStart dataStart;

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

	public void setDataStart(DataStart dataStart){
		this.dataStart = dataStart;
	}

	public DataStart getDataStart(){
		return dataStart;
	}

	public void setDataTake(DataTake dataTake){
		this.dataTake = dataTake;
	}

	public DataTake getDataTake(){
		return dataTake;
	}

	/**
	 * Nested objects print through their own toString, and a missing one prints as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"ResponseBookingProsesDetail{" + 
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
