/*
 * Polls a LocationHelper in the background and returns the first location it finds, or null after
 * the attempts run out.
 */
package com.umeng.socialize.d;

import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;

import com.umeng.socom.b_2;

/**
 * 获得位置信息task
 */
public class LocationTask extends AsyncTask {

	private LocationHelper a;

	public LocationTask(LocationHelper helper) {
		this.a = helper;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return a();
	}

	/**
	 * get location info
	 */
	private Location a() {
		Location result;
		try {
			int i = 0;
			// Each attempt tries the current provider, then the network provider, and then resets
			// the provider to null so the next b() picks the best one again. Twenty attempts with
			// 500 ms sleeps wait about 10 seconds in all.
			while (i < 20) {
				result = a.b();
				if (result == null) {
					// 如果默认的gps provider拿不到信息，就试试network
					b_2.c("Location",
							"Fetch gps info from default failed,then fetch form network..");
					a.a(LocationManager.NETWORK_PROVIDER);
					result = a.b();
					a.a((String) null);
				}
				if (result == null) {
					Thread.sleep(500);
					i++;
				} else {
					return result;
				}
			}
		} catch (InterruptedException e) {
		}
		// Reached after 20 misses or when the sleep is interrupted.
		return null;
	}

}
