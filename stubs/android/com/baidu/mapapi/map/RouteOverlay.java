// Stand-in for the Baidu map SDK v2 class com.baidu.mapapi.map.RouteOverlay (SDK not served by any registry).
package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKRoute;

/**
 * The overlay that shows a route. It keeps the latitude and longitude spans of the route's step
 * points.
 */
public class RouteOverlay extends Overlay {

	private int latSpanE6;
	private int lonSpanE6;

	public RouteOverlay(Activity activity, MapView mapView) {
	}

	public void setData(MKRoute route) {
		int minLat = Integer.MAX_VALUE;
		int maxLat = Integer.MIN_VALUE;
		int minLon = Integer.MAX_VALUE;
		int maxLon = Integer.MIN_VALUE;
		for (int i = 0; i < route.getNumSteps(); i++) {
			int lat = route.getStep(i).getPoint().getLatitudeE6();
			int lon = route.getStep(i).getPoint().getLongitudeE6();
			minLat = Math.min(minLat, lat);
			maxLat = Math.max(maxLat, lat);
			minLon = Math.min(minLon, lon);
			maxLon = Math.max(maxLon, lon);
		}
		latSpanE6 = route.getNumSteps() == 0 ? 0 : maxLat - minLat;
		lonSpanE6 = route.getNumSteps() == 0 ? 0 : maxLon - minLon;
	}

	public int getLatSpanE6() {
		return latSpanE6;
	}

	public int getLonSpanE6() {
		return lonSpanE6;
	}
}
