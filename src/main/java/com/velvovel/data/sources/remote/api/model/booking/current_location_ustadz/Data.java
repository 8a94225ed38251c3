/*
 * Binds the tracking_lat and tracking_lng JSON keys into two String fields via Gson, and the
 * accessors pass them through untouched, so callers parse them, e.g. Double.parseDouble("-6.2"),
 * which throws NullPointerException if the key was missing.
 */
package com.velvovel.data.sources.remote.api.model.booking.current_location_ustadz;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("tracking_lng")
	private String trackingLng;

	@SerializedName("tracking_lat")
	private String trackingLat;

	public void setTrackingLng(String trackingLng){
		this.trackingLng = trackingLng;
	}

	public String getTrackingLng(){
		return trackingLng;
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
			"Data{" + 
			"tracking_lng = '" + trackingLng + '\'' + 
			",tracking_lat = '" + trackingLat + '\'' + 
			"}";
		}
}
