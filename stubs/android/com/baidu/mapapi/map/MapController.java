// Stand-in for the Baidu map SDK v2 class com.baidu.mapapi.map.MapController (SDK not served by any registry).
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Moves and zooms a MapView. Nothing is drawn here, so the controller keeps the camera it was
 * asked for: centre and zoom.
 */
public class MapController {

	private final MapView mapView;
	private GeoPoint center;
	private float zoom = 12;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public void enableClick(boolean enabled) {
	}

	public float setZoom(float zoom) {
		this.zoom = zoom;
		mapView.invalidate();
		return zoom;
	}

	public float getZoom() {
		return zoom;
	}

	/**
	 * Moves the centre to point (the animation ends there at once).
	 */
	public void animateTo(GeoPoint point) {
		setCenter(point);
	}

	public void setCenter(GeoPoint point) {
		center = point;
		mapView.invalidate();
	}

	public GeoPoint getCenter() {
		return center;
	}

	public void zoomToSpan(int latSpanE6, int lonSpanE6) {
		mapView.invalidate();
	}

	public void setMapStatus(MKMapStatus mapStatus) {
		mapView.invalidate();
	}
}
