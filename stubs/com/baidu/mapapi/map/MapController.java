// Stand-in for Baidu's map SDK (a renderer): called members only.
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.*;

public class MapController {
	public GeoPoint center;

	public void animateTo(GeoPoint point) {
		center = point;
	}
}
