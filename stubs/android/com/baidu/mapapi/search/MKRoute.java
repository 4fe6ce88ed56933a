// Stand-in for the Baidu map SDK v2 class com.baidu.mapapi.search.MKRoute (SDK not served by any registry).
package com.baidu.mapapi.search;

import java.util.List;

/**
 * A route: its steps in order.
 */
public class MKRoute {

	private final List<MKStep> steps;

	MKRoute(List<MKStep> steps) {
		this.steps = steps;
	}

	public int getNumSteps() {
		return steps.size();
	}

	public MKStep getStep(int index) {
		return steps.get(index);
	}
}
