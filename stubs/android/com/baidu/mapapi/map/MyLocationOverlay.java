// Stand-in for the Baidu map SDK v2 class com.baidu.mapapi.map.MyLocationOverlay (SDK not served by any registry).
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

/**
 * The overlay that shows the device's position (LocationData) with a marker and, optionally, a
 * compass. There is no map renderer here, so its settings are not kept.
 */
public class MyLocationOverlay extends Overlay {

	/**
	 * How the map follows the position.
	 */
	public enum LocationMode {
		NORMAL, FOLLOWING, COMPASS
	}

	public MyLocationOverlay(MapView mapView) {
	}

	public void setData(LocationData data) {
	}

	public void setMarker(Drawable marker) {
	}

	public boolean enableCompass() {
		return true;
	}

	public void setLocationMode(LocationMode locationMode) {
	}

	/**
	 * Called when the position marker is tapped; subclasses handle it.
	 */
	protected boolean dispatchTap() {
		return false;
	}
}
