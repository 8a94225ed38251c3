/*
 * Gson binding for one JSON object: each @SerializedName ties a snake_case key to a private String
 * field, which Gson fills by reflection rather than through the setters, leaving any absent key
 * null.
 */
package com.velvovel.data.sources.remote.api.model.booking.terdekat;

import com.google.gson.annotations.SerializedName;

public class DataItem{

	@SerializedName("user_nama")
	private String userNama;

	/**
	 * Stored as text; Gson's String adapter also accepts a JSON number here, so callers must parse
	 * the value themselves and allow for null.
	 */
	@SerializedName("distance")
	private String distance;

	@SerializedName("tracking_lng")
	private String trackingLng;

	@SerializedName("tracking_ustadz")
	private String trackingUstadz;

	@SerializedName("user_level")
	private String userLevel;

	@SerializedName("ustadz_gender")
	private String ustadzGender;

	/**
	 * Pairs with tracking_lng above, but the two are separate Strings, so each needs its own null
	 * check before they are used together.
	 */
	@SerializedName("tracking_lat")
	private String trackingLat;

	public void setUserNama(String userNama){
		this.userNama = userNama;
	}

	public String getUserNama(){
		return userNama;
	}

	public void setDistance(String distance){
		this.distance = distance;
	}

	public String getDistance(){
		return distance;
	}

	public void setTrackingLng(String trackingLng){
		this.trackingLng = trackingLng;
	}

	public String getTrackingLng(){
		return trackingLng;
	}

	public void setTrackingUstadz(String trackingUstadz){
		this.trackingUstadz = trackingUstadz;
	}

	public String getTrackingUstadz(){
		return trackingUstadz;
	}

	public void setUserLevel(String userLevel){
		this.userLevel = userLevel;
	}

	public String getUserLevel(){
		return userLevel;
	}

	public void setUstadzGender(String ustadzGender){
		this.ustadzGender = ustadzGender;
	}

	public String getUstadzGender(){
		return ustadzGender;
	}

	public void setTrackingLat(String trackingLat){
		this.trackingLat = trackingLat;
	}

	public String getTrackingLat(){
		return trackingLat;
	}

	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"user_nama = '" + userNama + '\'' + 
			",distance = '" + distance + '\'' + 
			",tracking_lng = '" + trackingLng + '\'' + 
			",tracking_ustadz = '" + trackingUstadz + '\'' + 
			",user_level = '" + userLevel + '\'' + 
			",ustadz_gender = '" + ustadzGender + '\'' + 
			",tracking_lat = '" + trackingLat + '\'' + 
			"}";
		}
}
