// Stand-in for the Baidu map SDK v2 class com.baidu.mapapi.search.MKStep (SDK not served by any registry).
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * One step of a route: where it starts and what to do there.
 */
public class MKStep {

	private final GeoPoint point;
	private final String content;

	MKStep(GeoPoint point, String content) {
		this.point = point;
		this.content = content;
	}

	public GeoPoint getPoint() {
		return point;
	}

	public String getContent() {
		return content;
	}
}
