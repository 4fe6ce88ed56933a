package com.lanbevo.view;

import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.UserSession;

/**
 * Stores the city from the first location report that names one.
 */
public final class WelcomeLocationListener implements BDLocationListener {

	private final WelcomeActivity activity;
	
	public WelcomeLocationListener (WelcomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onReceiveLocation(BDLocation location) {
		// Null reports and reports without a city are ignored, and the client keeps running until
		// one with a city arrives or the welcome screen is destroyed.
		if (location != null && !CommonUtils.isEmpty(location.getCity())) {
			// Drop the last character of the reported city name
			UserSession.city = location.getCity().substring(0, location.getCity().length()-1);
			// Saved to storage under "city" as well as to UserSession.
			CommonUtils.saveStringValue2("city", UserSession.city);
			Log.i("info", "weloc" +
					"me-latitude:" + location.getLatitude() + ";longitude:" +
					location.getLongitude() + location.getCity());
			// Stopping after the first fix means later updates are never used.
			this.activity.locationClient.stop();
		}
	}

	/**
	 * POI results are ignored.
	 */
	@Override
	public final void onReceivePoi(BDLocation location) { }

}
