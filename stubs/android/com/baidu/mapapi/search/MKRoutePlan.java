// Stand-in for the Baidu map SDK v2 class com.baidu.mapapi.search.MKRoutePlan (SDK not served by any registry).
package com.baidu.mapapi.search;

import java.util.List;

/**
 * A plan of a route search result: its routes.
 */
public class MKRoutePlan {

	private final List<MKRoute> routes;

	MKRoutePlan(List<MKRoute> routes) {
		this.routes = routes;
	}

	public MKRoute getRoute(int index) {
		return routes.get(index);
	}
}
