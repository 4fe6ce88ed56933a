// Stand-in for the Baidu map SDK v2 class com.baidu.mapapi.map.ItemizedOverlay (SDK not served by any registry).
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

import android.graphics.drawable.Drawable;

/**
 * An overlay of markers (OverlayItem), with a default marker image.
 */
public class ItemizedOverlay<Item extends OverlayItem> extends Overlay {

	private final Drawable defaultMarker;
	private final MapView mapView;
	private final List<OverlayItem> items = new ArrayList<OverlayItem>();

	public ItemizedOverlay(Drawable defaultMarker, MapView mapView) {
		this.defaultMarker = defaultMarker;
		this.mapView = mapView;
	}

	public void addItem(OverlayItem item) {
		items.add(item);
	}

	/**
	 * Called when the item at index is tapped; subclasses handle it.
	 */
	protected boolean onTap(int index) {
		return false;
	}
}
