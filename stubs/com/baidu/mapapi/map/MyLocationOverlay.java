// Stand-in for Baidu's map SDK (a renderer): called members only.
package com.baidu.mapapi.map;

public class MyLocationOverlay extends Overlay {
	public LocationData data;

	public MyLocationOverlay(MapView mapView) {
	}

	public void setData(LocationData data) {
		this.data = data;
	}
}
