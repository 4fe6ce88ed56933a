// Stand-in for the Baidu location SDK v3 interface com.baidu.location.BDLocationListener (SDK not served by any registry).
package com.baidu.location;

/**
 * Receives the fixes of a LocationClient.
 */
public interface BDLocationListener {

	void onReceiveLocation(BDLocation location);

	void onReceivePoi(BDLocation location);
}
