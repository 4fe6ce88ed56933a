/*
 * Feeds Baidu location fixes into MapViewActivity. Each non-null fix is stored, copied into the
 * location data, logged and drawn on the overlay. On the first fix or a requested one, the map is
 * centred and the popup shown before locating is reset.
 */
package com.lanbevo.view;

import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public final class MapViewLocationListener
implements BDLocationListener{
	final MapViewActivity activity;
	
	public MapViewLocationListener(MapViewActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onReceiveLocation(BDLocation location) {
		if(location == null)
			return;
        activity.location = location;
		activity.locationData.latitude = location.getLatitude();
		activity.locationData.longitude = location.getLongitude();
		
		Log.i("devuser", "latitude:" + location.getLatitude() + ";longitude:" + location.getLongitude());
		
		activity.locationData.accuracy = location.getRadius();
		activity.locationData.direction = location.getDerect();
		activity.locationOverlay.setData(activity.locationData);
		activity.mapView.refresh();
		if (activity.firstLocate || activity.locating) {

			// Degrees times 1e6 are truncated to int, so longitude 116.4041234 becomes 116404123.
			activity.mapController.animateTo(new GeoPoint(
					(int) (location.getLatitude() * 1e6), 
					(int) (location.getLongitude() * 1e6)));
			
			MapViewActivity.showLocationPopup(activity, location);
			MapViewActivity.resetLocating(activity);
		}
		// Called for every non-null fix, not only inside the branch above.
		MapViewActivity.resetFirstLocate(activity);
	}
	
	@Override
	public void onReceivePoi(BDLocation arg0) {
		
	}
}
