// Stand-in for the Baidu map SDK v2 class com.baidu.mapapi.map.LocationData (SDK not served by any registry).
package com.baidu.mapapi.map;

/**
 * The position shown by a MyLocationOverlay.
 */
public class LocationData {

	public double latitude;
	public double longitude;
	public float accuracy;
	public float direction;
}
