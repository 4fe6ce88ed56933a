// Stand-in for the Baidu map SDK v2 class com.baidu.mapapi.navi.NaviPara (SDK not served by any registry).
package com.baidu.mapapi.navi;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * The start and end of a navigation handed to the Baidu Maps app.
 */
public class NaviPara {

	public GeoPoint startPoint;
	public String startName;
	public GeoPoint endPoint;
	public String endName;
}
