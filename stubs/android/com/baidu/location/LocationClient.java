// Stand-in for the Baidu location SDK v3 class com.baidu.location.LocationClient (SDK not served by any registry).
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The location service. There is no positioning device here: the fix comes from the system
 * properties lanbevo.location.latitude, lanbevo.location.longitude and lanbevo.location.city
 * (default: Beijing). One fix is posted to the registered listeners on the main looper when the
 * client starts and each time it is asked, while it is started.
 */
public class LocationClient {

	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean started;

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void setLocOption(LocationClientOption option) {
	}

	public void start() {
		started = true;
		handler.post(this::deliverFix);
	}

	public void stop() {
		started = false;
	}

	public boolean isStarted() {
		return started;
	}

	/**
	 * Asks for a fix; returns 0 when one is on its way, 1 when the client is not started.
	 */
	public int requestLocation() {
		if (!started) {
			return 1;
		}
		handler.post(this::deliverFix);
		return 0;
	}

	private void deliverFix() {
		if (!started) {
			return;
		}
		double latitude = Double.parseDouble(System.getProperty("lanbevo.location.latitude", "39.915"));
		double longitude = Double.parseDouble(System.getProperty("lanbevo.location.longitude", "116.404"));
		String city = System.getProperty("lanbevo.location.city", "北京市");
		BDLocation location = new BDLocation(latitude, longitude, 0f, 0f, city, city);
		for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
			listener.onReceiveLocation(location);
		}
	}
}
