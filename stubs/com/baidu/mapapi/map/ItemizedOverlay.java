// Stand-in for Baidu's map SDK (a renderer): called members only.
package com.baidu.mapapi.map;

import java.util.*;

import android.graphics.drawable.*;

public class ItemizedOverlay<T extends OverlayItem> extends Overlay {
	public final List<T> items = new ArrayList<T>();

	public ItemizedOverlay(Drawable marker, MapView mapView) {
	}

	public void addItem(T item) {
		items.add(item);
	}
}
