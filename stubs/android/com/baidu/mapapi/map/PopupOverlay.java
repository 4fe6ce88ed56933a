// Stand-in for the Baidu map SDK v2 class com.baidu.mapapi.map.PopupOverlay (SDK not served by any registry).
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * A bubble shown over a point of a MapView. There is no map renderer here: showing or hiding it
 * redraws the map.
 */
public class PopupOverlay extends Overlay {

	private final MapView mapView;

	public PopupOverlay(MapView mapView, PopupClickListener listener) {
		this.mapView = mapView;
	}

	public void showPopup(Bitmap bitmap, GeoPoint point, int yOffset) {
		mapView.refresh();
	}

	public void hidePop() {
		mapView.refresh();
	}
}
