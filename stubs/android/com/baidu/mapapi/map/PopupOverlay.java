// Stand-in for the Baidu map SDK v2 class com.baidu.mapapi.map.PopupOverlay (SDK not served by any registry).
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * A bubble shown over a point of a MapView. It keeps the bitmap, point and offset of the shown
 * bubble until hidePop.
 */
public class PopupOverlay extends Overlay {

	private final MapView mapView;
	private final PopupClickListener listener;
	private Bitmap bitmap;
	private GeoPoint point;
	private int yOffset;
	private boolean shown;

	public PopupOverlay(MapView mapView, PopupClickListener listener) {
		this.mapView = mapView;
		this.listener = listener;
	}

	public void showPopup(Bitmap bitmap, GeoPoint point, int yOffset) {
		this.bitmap = bitmap;
		this.point = point;
		this.yOffset = yOffset;
		shown = true;
		mapView.refresh();
	}

	public void hidePop() {
		bitmap = null;
		point = null;
		yOffset = 0;
		shown = false;
		mapView.refresh();
	}

	public boolean isShown() {
		return shown;
	}
}
