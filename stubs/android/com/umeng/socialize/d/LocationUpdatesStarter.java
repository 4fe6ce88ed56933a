// Stand-in for the Umeng social SDK class com.umeng.socialize.d.e (obfuscated name, here named by its use; SDK not served by any
// registry).
package com.umeng.socialize.d;

/**
 * Starts location updates from a provider to a listener (run it on a thread with a looper, e.g. the UI thread).
 */
final class LocationUpdatesStarter implements Runnable {

	private final LocationManagerWrapper wrapper;
	private final String provider;
	private final LocationUpdateListener listener;

	LocationUpdatesStarter(LocationManagerWrapper wrapper, String provider, LocationUpdateListener listener) {
		this.wrapper = wrapper;
		this.provider = provider;
		this.listener = listener;
	}

	@Override
	public void run() {
		wrapper.a.requestLocationUpdates(provider, 1000, 0, listener);
	}
}
