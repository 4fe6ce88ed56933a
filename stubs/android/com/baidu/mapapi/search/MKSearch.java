// Stand-in for the Baidu map SDK v2 class com.baidu.mapapi.search.MKSearch (SDK not served by any registry).
package com.baidu.mapapi.search;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * The route search. There is no search service here: a driving search is answered, on the main
 * looper, with one plan holding one straight route from the start node to the end node in three
 * steps (start, halfway, end).
 */
public class MKSearch {

	private MKSearchListener listener;

	public boolean init(BMapManager mapManager, MKSearchListener listener) {
		this.listener = listener;
		return true;
	}

	public int setDrivingPolicy(int policy) {
		return 0;
	}

	/**
	 * Searches a driving route; the result goes to the listener's onGetDrivingRouteResult.
	 * The cities are not needed, since the nodes carry their points.
	 */
	public int drivingSearch(String startCity, MKPlanNode start, String endCity, MKPlanNode end) {
		GeoPoint from = start.pt;
		GeoPoint to = end.pt;
		GeoPoint middle = new GeoPoint((int) (((long) from.getLatitudeE6() + to.getLatitudeE6()) / 2),
				(int) (((long) from.getLongitudeE6() + to.getLongitudeE6()) / 2));
		float[] meters = new float[1];
		Location.distanceBetween(from.getLatitudeE6() / 1E6, from.getLongitudeE6() / 1E6,
				to.getLatitudeE6() / 1E6, to.getLongitudeE6() / 1E6, meters);
		double km = meters[0] / 1000.0;
		List<MKStep> steps = new ArrayList<MKStep>();
		steps.add(new MKStep(from, String.format(Locale.CHINA, "从起点出发，全程约%.1f公里", km)));
		steps.add(new MKStep(middle, String.format(Locale.CHINA, "继续行驶约%.1f公里", km / 2)));
		steps.add(new MKStep(to, "到达终点"));
		List<MKRoute> routes = new ArrayList<MKRoute>();
		routes.add(new MKRoute(steps));
		List<MKRoutePlan> plans = new ArrayList<MKRoutePlan>();
		plans.add(new MKRoutePlan(routes));
		MKDrivingRouteResult result = new MKDrivingRouteResult(start, plans);
		MKSearchListener target = listener;
		new Handler(Looper.getMainLooper()).post(() -> target.onGetDrivingRouteResult(result, 0));
		return 0;
	}
}
