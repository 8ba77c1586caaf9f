// Stand-in for Baidu's map SDK (a renderer): called members only.
package com.baidu.platform.comapi.basestruct;

public class GeoPoint {
	public final int latitudeE6, longitudeE6;

	public GeoPoint(int latitudeE6, int longitudeE6) {
		this.latitudeE6 = latitudeE6;
		this.longitudeE6 = longitudeE6;
	}
}
