/*
 * ResponseBookings groups one reply: a general result flag, a message and a kode number, plus
 * success flags and a payload object for start, cancel, take and finish, and a general data
 * payload. Each payload is held by reference and returned as is. toString prints the flags and
 * nests the toString of each payload.
 */
package com.velvovel.data.sources.remote.api.model.booking.master;

public class ResponseBookings{
	/**
	 * The five boolean flags default to false, so a flag that was never set reads the same as an
	 * explicit false.
	 */
	private boolean result;
	private String msg;
	private boolean resultCancel;
	private boolean resultStart;
	/**
	 * Data here refers to the type in this same package, not to the promo Data, because nothing is
	 * imported.
	 */
	private Data data;
	private boolean resultTake;
	/**
	 * kode defaults to 0 when it is never set.
	 */
	private int kode;
	private DataStart dataStart;
	private DataCancel dataCancel;
	private boolean resultFinish;
	/**
	 * getDataTake returns the stored DataTake itself, so a change made through it also shows up in
	 * this response.
	 */
	private DataTake dataTake;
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
		// Each payload line is built from that object's own toString; a null payload prints as
		// 'null', and a DataTake prints its full field list here.
		return 
			"ResponseBookings{" + 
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
