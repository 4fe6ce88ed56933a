/*
 * Location overlay for MapViewActivity whose tap shows the location popup for the activity's last
 * stored location before the overlay's default tap handling runs.
 */
package com.lanbevo.view;

import android.graphics.drawable.Drawable;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;

final class MapViewLocationOverlay
extends MyLocationOverlay{
	final MapViewActivity activity;

	public MapViewLocationOverlay(MapViewActivity activity, MapView mapView) {
		super(mapView);
		this.activity = activity;
	}

	@Override
	public void setMarker(Drawable marker){
		super.setMarker(marker);
	}
	
	@Override
	protected boolean dispatchTap() {
		MapViewActivity.showLocationPopup(activity, activity.location);
		return super.dispatchTap();
	}
}
