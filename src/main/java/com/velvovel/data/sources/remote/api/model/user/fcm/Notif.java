/*
 * Plain holder that the push handler fills through the constructor with six strings. pesan starts
 * null and is set only through setPesan. The getters return the stored values unchanged, and the
 * constructor does not check them, so any of them may be null.
 */
package com.velvovel.data.sources.remote.api.model.user.fcm;

/**
 * A push message as MyFirebaseMessagingService reads it from the FCM data payload (not JSON).
 */
public class Notif{

	private String title;

	private String tipe;

	private String url;

	private String page;

	private String pageId;

	private String body;

	/**
	 * Not set by the constructor; getPesan returns null until setPesan runs.
	 */
	private String pesan;

	public Notif(String title, String tipe, String url, String page, String pageId, String body){
		this.title = title;
		this.tipe = tipe;
		this.url = url;
		this.page = page;
		this.pageId = pageId;
		this.body = body;
	}

	public void setPesan(String pesan){
		this.pesan = pesan;
	}

	public String getTitle(){
		return title;
	}

	public String getTipe(){
		return tipe;
	}

	public String getPageId(){
		return pageId;
	}

	public String getBody(){
		return body;
	}

	public String getPesan(){
		return pesan;
	}
}
