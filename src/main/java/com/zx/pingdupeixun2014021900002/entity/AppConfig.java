/*
 * Wraps the parsed config.json object and answers from it on demand: the main style string and,
 * through one shared lookup, whether each named module is on. The object is kept, not copied, so
 * later changes to it show in later calls.
 */
package com.zx.pingdupeixun2014021900002.entity;

import java.util.*;

import com.google.gson.*;

public class AppConfig {
	public enum MainStyle {
		STYLE_BIGSCREEN, STYLE_Furniture, STYLE_Color, STYLE_Colorful;

		public String getName() {
			// Drops the six-character "STYLE_" prefix and lowercases the rest: STYLE_Furniture
			// gives "furniture", STYLE_BIGSCREEN "bigscreen". Locale.ROOT keeps the result the
			// same whatever the device language.
			return name().substring(6).toLowerCase(Locale.ROOT);
		}
	}

	private final JsonObject json;

	public AppConfig(JsonObject json) {
		this.json = json;
	}

	/**
	 * Reads key "module_" + module, so on("help") reads module_help. A missing key counts as off.
	 * A present value goes through Gson's getAsBoolean, so JSON true and the string "true" both
	 * count as on.
	 */
	private boolean on(String module) {
		JsonElement value = json.get("module_" + module);
		return value != null && value.getAsBoolean();
	}

	/**
	 * Unlike the module flags, this has no default: the key must be present, even as an empty
	 * string.
	 */
	public String getMain_style() {
		return json.get("main_style").getAsString();
	}

	/**
	 * Each getter looks its flag up again on every call; none caches a value. Key strings must
	 * match config.json exactly as spelled here.
	 */
	public boolean isModule_contact_us() { return on("contact_us"); }
	public boolean isModule_agent_join() { return on("agent_join"); }
	public boolean isModule_help() { return on("help"); }
	public boolean isModule_shop() { return on("shop"); }
	public boolean isModule_enterprise() { return on("enterprise"); }
	public boolean isModule_deal() { return on("deal"); }
	public boolean isModule_news() { return on("news"); }
	public boolean isModule_shopC() { return on("shopC"); }
	public boolean isModule_shopD() { return on("shopD"); }
	public boolean isModule_enterprise_yellowpage() { return on("enterprise_yellowpage"); }
	public boolean isModule_product() { return on("product"); }
	public boolean isModule_department() { return on("department"); }
	public boolean isModule_imagecollection() { return on("imagecollection"); }
	public boolean isModule_imgtextcollection() { return on("imgtextcollection"); }
	public boolean isModule_deal_supply() { return on("deal_supply"); }
	public boolean isModule_deal_buy() { return on("deal_buy"); }
	public boolean isModule_my_position() { return on("my_position"); }
	public boolean isModule_join_us() { return on("join_us"); }
	public boolean isModule_enterprise_culture() { return on("enterprise_culture"); }
	public boolean isModule_offcial_website() { return on("offcial_website"); }
	public boolean isModule_onekey_dail() { return on("onekey_dail"); }
	public boolean isModule_weather() { return on("weather"); }
	public boolean isModule_shopB() { return on("shopB"); }
	public boolean isModule_video() { return on("video"); }
	public boolean isModule_cart() { return on("cart"); }
}
