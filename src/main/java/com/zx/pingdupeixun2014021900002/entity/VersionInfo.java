/*
 * Version record that Gson fills from the server's JSON by matching these field names.
 */
package com.zx.pingdupeixun2014021900002.entity;

public class VersionInfo {
	public int versionCode;
	public String versionName;
	public String notes;
	public String url;
}
