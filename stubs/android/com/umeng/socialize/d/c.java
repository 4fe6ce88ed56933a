// Stand-in for the Umeng social SDK class com.umeng.socialize.d.c (obfuscated name of the location listener; SDK not served by any registry).
package com.umeng.socialize.d;

import android.location.Location;
import android.location.LocationListener;

/**
 * Hands each new location to its location helper.
 */
class c implements LocationListener {

	private final a_2 helper;

	c(a_2 helper) {
		this.helper = helper;
	}

	@Override
	public void onLocationChanged(Location location) {
		helper.a(location);
	}
}
