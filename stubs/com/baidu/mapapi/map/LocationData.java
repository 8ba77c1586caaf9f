// Stand-in for Baidu's map SDK (a renderer): called members only.
package com.baidu.mapapi.map;

public class LocationData {
	public double latitude, longitude;
}
