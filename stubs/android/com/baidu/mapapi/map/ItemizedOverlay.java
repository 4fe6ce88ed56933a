// Stand-in for the Baidu map SDK v2 class com.baidu.mapapi.map.ItemizedOverlay (SDK not served by any registry).
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

/**
 * An overlay of markers (OverlayItem), with a default marker image. There is no map renderer
 * here, so the markers are not kept.
 */
public class ItemizedOverlay<Item extends OverlayItem> extends Overlay {

	public ItemizedOverlay(Drawable defaultMarker, MapView mapView) {
	}

	public void addItem(OverlayItem item) {
	}

	/**
	 * Called when the item at index is tapped; subclasses handle it.
	 */
	protected boolean onTap(int index) {
		return false;
	}
}
