/*
 * Feeds Baidu location fixes into the owning BaiduMapActivity. Each fix updates the activity's
 * stored location and overlay data and redraws the map. On a first or requested locate, it also
 * centres the map, pops the mark and ends locating.
 */
package com.lanbevo.view;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public final class BaiduLocationListener
implements BDLocationListener {

	final BaiduMapActivity activity;
	
	public BaiduLocationListener(BaiduMapActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onReceiveLocation(BDLocation location) {
		if(location == null)
			return;
        activity.location = location;
		activity.locationData.latitude = location.getLatitude();
		activity.locationData.longitude = location.getLongitude();
		activity.locationData.accuracy = location.getRadius();
		activity.locationData.direction = location.getDerect();
		activity.locationOverlay.setData(activity.locationData);
		activity.mapView.refresh();
		if (activity.locating || activity.firstLocate) {

			// Degrees are scaled by 1e6 and truncated by the int cast, so latitude 39.9151234
			// becomes 39915123.
			activity.mapController.animateTo(new GeoPoint(
					(int) (location.getLatitude() * 1e6), 
					(int) (location.getLongitude() * 1e6)));
			
			activity.PopMark(location);
			activity.finishLocating();
		}
		activity.setLocationData();
	}
	@Override
	public void onReceivePoi(BDLocation arg0) {
		
	}

}
