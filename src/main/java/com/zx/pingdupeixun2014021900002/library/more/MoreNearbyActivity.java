/*
 * Sets up the nearby-merchants map: a map with a my-location overlay, a NearbyLoader for merchant
 * requests, and a location client whose fixes go to NearbyLocationListener. Locating starts only
 * after the fine-location permission is granted, and the client is stopped when the screen is
 * destroyed.
 */
package com.zx.pingdupeixun2014021900002.library.more;

import android.*;
import android.app.*;
import android.content.pm.*;
import android.os.*;

import com.baidu.location.*;
import com.baidu.mapapi.map.*;
import com.zx.pingdupeixun2014021900002.R;

public class MoreNearbyActivity extends Activity {
	/**
	 * Package-private so NearbyLoader can add overlays to this map and refresh it.
	 */
	MapView mapView;
	MapController mapController;
	LocationData locationData;
	MyLocationOverlay locationOverlay;
	NearbyLoader nearbyLoader;
	private LocationClient locationClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_nearby_activity);
		mapView = findViewById(R.id.more_nearby_map);
		mapController = mapView.getController();
		locationData = new LocationData();
		locationOverlay = new MyLocationOverlay(mapView);
		mapView.getOverlays().add(locationOverlay);
		nearbyLoader = new NearbyLoader(this);
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(new NearbyLocationListener(this));
		requestPermissions(new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, 0);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only the first entry is checked, since one permission is asked. An empty array, which
		// Android gives when the request is interrupted, leaves locating off.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			locationClient.start();
		}
	}

	@Override
	protected void onDestroy() {
		// Stops location requests before the activity is torn down.
		locationClient.stop();
		super.onDestroy();
	}
}
