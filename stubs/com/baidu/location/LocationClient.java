// Stand-in for Baidu's location SDK (a service): called members only.
package com.baidu.location;

import android.content.*;
import android.location.*;

/** Locates once, with Android's LocationManager. */
public class LocationClient implements LocationListener {
	private final LocationManager locationManager;
	private BDLocationListener listener;

	public LocationClient(Context context) {
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	/**
	 * Holds a single listener, replacing any earlier one; Baidu's client keeps a list of
	 * registered listeners.
	 */
	public void registerLocationListener(BDLocationListener listener) {
		this.listener = listener;
	}

	public void start() {
		locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, this, null);
	}

	public void stop() {
		locationManager.removeUpdates(this);
	}

	@Override
	public void onLocationChanged(Location location) {
		listener.onReceiveLocation(new BDLocation(location.getLatitude(), location.getLongitude()));
	}
}
