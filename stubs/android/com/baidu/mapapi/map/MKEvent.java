// Stand-in for the Baidu map SDK v2 class com.baidu.mapapi.map.MKEvent (SDK not served by any registry).
package com.baidu.mapapi.map;

/**
 * Error codes given to MKGeneralListener.
 */
public class MKEvent {

	public static final int ERROR_NETWORK_CONNECT = 2;
	public static final int ERROR_PERMISSION_DENIED = 300;
}
