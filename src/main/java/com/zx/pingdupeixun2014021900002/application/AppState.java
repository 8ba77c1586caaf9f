/*
 * Keeps the running Application in a static field and, at start, reads the bundled config.json
 * asset into an AppConfig, a subsite code and the server address that HttpUtil reads through
 * getInstance().
 */
package com.zx.pingdupeixun2014021900002.application;

import java.io.*;

import android.app.*;

import com.google.gson.*;
import com.zx.pingdupeixun2014021900002.entity.*;

public class AppState extends Application {
	private static AppState instance;

	public AppConfig config;
	public String subsiteCode;
	public String server;

	public static AppState getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before the config is read, so getInstance() never returns null once onCreate has
		// begun.
		instance = this;
		try (Reader reader = new InputStreamReader(getAssets().open("config.json"), "UTF-8")) {
			JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
			config = new AppConfig(json);
			subsiteCode = json.get("subsiteCode").getAsString();
			server = json.get("server").getAsString();
		} catch (IOException e) {
			// An unreadable or missing config.json stops the app at start.
			throw new IllegalStateException(e);
		}
	}
}
