// Stand-in for the Baidu map SDK v2 class com.baidu.mapapi.map.OverlayItem (SDK not served by any registry).
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * One marker of an ItemizedOverlay: a point, a title, a snippet and a marker image. There is no
 * map renderer here, so they are not kept.
 */
public class OverlayItem {

	public OverlayItem(GeoPoint point, String title, String snippet) {
	}

	public void setMarker(Drawable marker) {
	}
}
