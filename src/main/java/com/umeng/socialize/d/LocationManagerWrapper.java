/*
 * Holds the system LocationManager, which is obtained only when fine or coarse location permission
 * is granted, and removes listeners from it. Without either permission, field a stays null and
 * removal is skipped.
 */
package com.umeng.socialize.d;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;

/**
 * LocationService wrapper
 */
public final class LocationManagerWrapper {
	LocationManager a = null;

	public final void a(Context context) {
		if (com.umeng.socom.a_2.a(context, "android.permission.ACCESS_FINE_LOCATION")
				|| com.umeng.socom.a_2.a(context, "android.permission.ACCESS_COARSE_LOCATION")) {
			a = (LocationManager) context.getSystemService("location");
		}
	}

	public final void a(LocationListener listener) {
		if (a != null) {
			a.removeUpdates(listener);
		}
	}
}
