// Stand-in for Baidu's map SDK (a renderer): called members only.
package com.baidu.mapapi.map;

import java.util.*;

import android.content.*;
import android.util.*;
import android.view.*;

/**
 * Draws no map, only keeping overlays and a controller, unlike Baidu's rendering MapView.
 */
public class MapView extends View {
	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private final MapController controller = new MapController();

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public MapController getController() {
		return controller;
	}

	public void refresh() {
		invalidate();
	}
}
