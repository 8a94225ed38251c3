/*
 * Holds one user record read from JSON through Gson: each private field is filled by reflection
 * from the key named in its @SerializedName annotation, and the getters and setters only read and
 * write those fields with no checks. Keys absent from the JSON leave their field null, and extra
 * keys are ignored. Every field but userAvatar is a String, so a JSON number or boolean under one
 * of those keys arrives as its text and must be parsed by the caller before any arithmetic or
 * comparison.
 */
package com.velvovel.data.sources.remote.api.model.user.login;

import com.google.gson.annotations.SerializedName;

public class Data {

	@SerializedName("user_status")
	private String userStatus;

	/**
	 * Typed Object, so Gson picks the Java type from the JSON token: a string gives a String, a
	 * number gives a Double, an object gives a map, an array gives a list, and null stays null.
	 * Callers must check the type before casting.
	 */
	@SerializedName("user_avatar")
	private Object userAvatar;

	@SerializedName("user_nama")
	private String userNama;

	@SerializedName("user_email")
	private String userEmail;

	@SerializedName("user_hp")
	private String userHp;

	@SerializedName("level_nama")
	private String levelNama;

	@SerializedName("user_register")
	private String userRegister;

	@SerializedName("user_level")
	private String userLevel;

	@SerializedName("user_gender")
	private String userGender;

	@SerializedName("id_user")
	private String idUser;

	@SerializedName("user_gcm")
	private String userGcm;

	@SerializedName("is_aktif")
	private String isAktif;

	public void setUserStatus(String userStatus){
		this.userStatus = userStatus;
	}

	public String getUserStatus(){
		return userStatus;
	}

	public void setUserAvatar(Object userAvatar){
		this.userAvatar = userAvatar;
	}

	public Object getUserAvatar(){
		return userAvatar;
	}

	public void setUserNama(String userNama){
		this.userNama = userNama;
	}

	public String getUserNama(){
		return userNama;
	}

	public void setUserEmail(String userEmail){
		this.userEmail = userEmail;
	}

	public String getUserEmail(){
		return userEmail;
	}

	public void setUserHp(String userHp){
		this.userHp = userHp;
	}

	public String getUserHp(){
		return userHp;
	}

	public void setLevelNama(String levelNama){
		this.levelNama = levelNama;
	}

	public String getLevelNama(){
		return levelNama;
	}

	public void setUserRegister(String userRegister){
		this.userRegister = userRegister;
	}

	public String getUserRegister(){
		return userRegister;
	}

	public void setUserLevel(String userLevel){
		this.userLevel = userLevel;
	}

	public String getUserLevel(){
		return userLevel;
	}

	public void setUserGender(String userGender){
		this.userGender = userGender;
	}

	public String getUserGender(){
		return userGender;
	}

	public void setIdUser(String idUser){
		this.idUser = idUser;
	}

	public String getIdUser(){
		return idUser;
	}

	public void setUserGcm(String userGcm){
		this.userGcm = userGcm;
	}

	public String getUserGcm(){
		return userGcm;
	}

	public void setIsAktif(String isAktif){
		this.isAktif = isAktif;
	}

	public String getIsAktif(){
		return isAktif;
	}

	/**
	 * Labels each value with its JSON key rather than the field name and wraps it in quotes, so a
	 * null field prints as user_avatar = 'null', the same as a field holding the text null.
	 */
	@Override
 	public String toString(){
		return 
			"Data{" +
			"user_status = '" + userStatus + '\'' + 
			",user_avatar = '" + userAvatar + '\'' + 
			",user_nama = '" + userNama + '\'' + 
			",user_email = '" + userEmail + '\'' + 
			",user_hp = '" + userHp + '\'' + 
			",level_nama = '" + levelNama + '\'' + 
			",user_register = '" + userRegister + '\'' + 
			",user_level = '" + userLevel + '\'' + 
			",user_gender = '" + userGender + '\'' + 
			",id_user = '" + idUser + '\'' + 
			",user_gcm = '" + userGcm + '\'' + 
			",is_aktif = '" + isAktif + '\'' + 
			"}";
		}
}
