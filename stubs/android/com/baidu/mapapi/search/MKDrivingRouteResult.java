// Stand-in for the Baidu map SDK v2 class com.baidu.mapapi.search.MKDrivingRouteResult (SDK not served by any registry).
package com.baidu.mapapi.search;

import java.util.List;

/**
 * The result of a driving route search: its start node and its plans.
 */
public class MKDrivingRouteResult {

	private final MKPlanNode start;
	private final List<MKRoutePlan> plans;

	MKDrivingRouteResult(MKPlanNode start, List<MKRoutePlan> plans) {
		this.start = start;
		this.plans = plans;
	}

	public MKPlanNode getStart() {
		return start;
	}

	public MKRoutePlan getPlan(int index) {
		return plans.get(index);
	}
}
