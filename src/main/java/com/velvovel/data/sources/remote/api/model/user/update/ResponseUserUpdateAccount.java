/*
 * Carries the reply to an account update, which Gson fills from the result, msg and user_avatar
 * keys.
 */
package com.velvovel.data.sources.remote.api.model.user.update;

import com.google.gson.annotations.SerializedName;

public class ResponseUserUpdateAccount{

	/**
	 * Being a primitive, this reads as false rather than null when the key is absent.
	 */
	@SerializedName("result")
	private boolean result;

	@SerializedName("msg")
	private String msg;

	@SerializedName("user_avatar")
	private String userAvatar;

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

	public void setUserAvatar(String userAvatar){
		this.userAvatar = userAvatar;
	}

	public String getUserAvatar(){
		return userAvatar;
	}

	@Override
 	public String toString(){
		return 
			"ResponseUserUpdateAccount{" + 
			"result = '" + result + '\'' + 
			",msg = '" + msg + '\'' + 
			",user_avatar = '" + userAvatar + '\'' + 
			"}";
		}
}
