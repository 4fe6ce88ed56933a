// Stand-in for the Baidu map SDK v2 class com.baidu.mapapi.map.MKMapStatus (SDK not served by any registry).
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * A map status (zoom, rotation, overlooking angle, target point) given to MapController.setMapStatus.
 */
public class MKMapStatus {

	public float zoom;
	public int rotate;
	public int overlooking;
	public GeoPoint targetGeo;
	public Point targetScreen;

	public MKMapStatus(float zoom, int rotate, int overlooking, GeoPoint targetGeo, Point targetScreen) {
		this.zoom = zoom;
		this.rotate = rotate;
		this.overlooking = overlooking;
		this.targetGeo = targetGeo;
		this.targetScreen = targetScreen;
	}
}
