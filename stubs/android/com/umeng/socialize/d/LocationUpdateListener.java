// Stand-in for the Umeng social SDK class com.umeng.socialize.d.c (obfuscated name of the location listener, here named by its
// use; SDK not served by any registry).
package com.umeng.socialize.d;

import android.location.Location;
import android.location.LocationListener;

/**
 * Hands each new location to its location helper.
 */
class LocationUpdateListener implements LocationListener {

	private final LocationHelper helper;

	LocationUpdateListener(LocationHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onLocationChanged(Location location) {
		helper.a(location);
	}
}
