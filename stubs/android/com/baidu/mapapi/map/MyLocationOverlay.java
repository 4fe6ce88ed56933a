// Stand-in for the Baidu map SDK v2 class com.baidu.mapapi.map.MyLocationOverlay (SDK not served by any registry).
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

/**
 * The overlay that shows the device's position (LocationData) with a marker and, optionally, a
 * compass.
 */
public class MyLocationOverlay extends Overlay {

	/**
	 * How the map follows the position.
	 */
	public enum LocationMode {
		NORMAL, FOLLOWING, COMPASS
	}

	private final MapView mapView;
	private LocationData data;
	private Drawable marker;
	private boolean compassEnabled;
	private LocationMode locationMode = LocationMode.NORMAL;

	public MyLocationOverlay(MapView mapView) {
		this.mapView = mapView;
	}

	public void setData(LocationData data) {
		this.data = data;
	}

	public void setMarker(Drawable marker) {
		this.marker = marker;
	}

	public Drawable getMarker() {
		return marker;
	}

	public boolean enableCompass() {
		compassEnabled = true;
		return true;
	}

	public void setLocationMode(LocationMode locationMode) {
		this.locationMode = locationMode;
	}

	/**
	 * Called when the position marker is tapped; subclasses handle it.
	 */
	protected boolean dispatchTap() {
		return false;
	}
}
