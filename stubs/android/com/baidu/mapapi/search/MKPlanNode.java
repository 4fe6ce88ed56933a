// Stand-in for the Baidu map SDK v2 class com.baidu.mapapi.search.MKPlanNode (SDK not served by any registry).
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * A start or end node of a route search.
 */
public class MKPlanNode {

	public GeoPoint pt;
}
