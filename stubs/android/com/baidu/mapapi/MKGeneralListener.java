// Stand-in for the Baidu map SDK v2 interface com.baidu.mapapi.MKGeneralListener (SDK not served by any registry).
package com.baidu.mapapi;

/**
 * Receives the map engine's network and key (permission) errors.
 */
public interface MKGeneralListener {

	void onGetNetworkState(int error);

	void onGetPermissionState(int error);
}
