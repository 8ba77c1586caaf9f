/*
 * Fetches merchants near a point with act=nearby. On the main thread it puts each one as a marker
 * in a fresh NearbyOverlay on the owner's map, then redraws the map.
 */
package com.zx.pingdupeixun2014021900002.library.more;

import com.baidu.mapapi.map.*;
import com.baidu.platform.comapi.basestruct.*;
import com.google.gson.*;
import com.zx.pingdupeixun2014021900002.R;

import unnamed.*;

class NearbyLoader implements HttpUtil.Callback {
	final MoreNearbyActivity owner;

	NearbyLoader(MoreNearbyActivity activity) {
		owner = activity;
	}

	void loadNearby(String longitude, String latitude) {
		HttpUtil.get(this, "act", "nearby", "lon", longitude, "lat", latitude);
	}

	@Override
	public void onResult(JsonElement result) {
		// Closes any progress dialog held by MessageUtil on success and failure alike.
		MessageUtil.dismissProgress();
		if (result == null) {
			MessageUtil.showToast(owner, "获取附近商家失败，请稍后再试");
			return;
		}
		NearbyOverlay overlay = new NearbyOverlay(owner, owner.getResources().getDrawable(R.drawable.more_nearby_marker), owner.mapView);
		for (JsonElement element : result.getAsJsonArray()) {
			JsonObject merchant = element.getAsJsonObject();
			// Coordinates go to GeoPoint as microdegrees, latitude first. Latitude 36.785 becomes
			// about 36785000; the int cast drops any fraction.
			GeoPoint point = new GeoPoint((int) (merchant.get("lat").getAsDouble() * 1000000d), (int) (merchant.get("lon").getAsDouble() * 1000000d));
			overlay.addItem(new OverlayItem(point, merchant.get("name").getAsString(), ""));
		}
		// Each answer adds another overlay, so two loads leave two sets of markers on the map.
		owner.mapView.getOverlays().add(overlay);
		owner.mapView.refresh();
	}
}
