// Stand-in for Baidu's map SDK (a renderer): called members only.
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.*;

public class OverlayItem {
	public final GeoPoint point;
	public final String title;

	public OverlayItem(GeoPoint point, String title, String snippet) {
		this.point = point;
		this.title = title;
	}
}
