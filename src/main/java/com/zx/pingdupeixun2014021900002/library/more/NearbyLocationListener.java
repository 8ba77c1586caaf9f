/*
 * Handles a location fix for the nearby-shops map: centers the map, moves the location marker,
 * then shows a progress message and asks the loader for shops around that point.
 */
package com.zx.pingdupeixun2014021900002.library.more;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import unnamed.MessageUtil;

class NearbyLocationListener implements BDLocationListener {
    final MoreNearbyActivity owner;

    NearbyLocationListener(MoreNearbyActivity activity) {
        owner = activity;
    }

    @Override
	public void onReceiveLocation(BDLocation bdLocation) {
		// GeoPoint takes microdegrees as ints; for example 30.5 degrees becomes 30500000, and any
		// finer fraction is truncated.
		int latitudeE6 = (int) (bdLocation.getLatitude() * 1000000d);
		int longitudeE6 = (int) (bdLocation.getLongitude() * 1000000d);
		owner.mapController.animateTo(new GeoPoint(latitudeE6, longitudeE6));

		owner.locationData.latitude = bdLocation.getLatitude();
		owner.locationData.longitude = bdLocation.getLongitude();
		owner.locationOverlay.setData(owner.locationData);
		owner.mapView.refresh();

		MessageUtil.showProgress(owner, "获取附近商家……");

		// Longitude goes first, and each value is passed as Double.toString text.
		owner.nearbyLoader.loadNearby(bdLocation.getLongitude() + "", bdLocation.getLatitude() + "");

	}

	@Override
	public void onReceivePoi(BDLocation bdLocation) {

	}
}
