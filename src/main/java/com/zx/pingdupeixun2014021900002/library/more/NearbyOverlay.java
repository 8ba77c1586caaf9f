/*
 * Item overlay for the nearby-shops map, built from a marker drawable and the map view, and
 * holding the activity that created it.
 */
package com.zx.pingdupeixun2014021900002.library.more;

import android.graphics.drawable.Drawable;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;

class NearbyOverlay extends ItemizedOverlay<OverlayItem> {
    final MoreNearbyActivity owner;

	public NearbyOverlay(MoreNearbyActivity activity, Drawable drawable, MapView mapview) {
		super(drawable, mapview);
		owner = activity;
	}
}
