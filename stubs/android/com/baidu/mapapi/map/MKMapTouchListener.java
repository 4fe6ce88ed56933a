// Stand-in for the Baidu map SDK v2 interface com.baidu.mapapi.map.MKMapTouchListener (SDK not served by any registry).
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Receives clicks on the map, with the geographic point that was touched.
 */
public interface MKMapTouchListener {

	void onMapClick(GeoPoint point);

	void onMapDoubleClick(GeoPoint point);

	void onMapLongClick(GeoPoint point);
}
