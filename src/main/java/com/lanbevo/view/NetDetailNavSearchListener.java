/*
 * Receives Baidu map search results for NetDetailNavActivity. Only driving-route results are
 * handled, and the other callbacks have empty bodies. A successful result replaces every map
 * overlay with a route overlay for the first route of the first plan. The map is then zoomed and
 * centered on that route, the route is stored on the activity, and the previous and next step
 * buttons are shown.
 */
package com.lanbevo.view;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;

final class NetDetailNavSearchListener implements MKSearchListener {

  @Override
  public final void onGetAddrResult(MKAddrInfo mkaddrinfo, int error) {
  }

  @Override
  public final void onGetBusDetailResult(MKBusLineResult mkbuslineresult, int error) {
  }

  @Override
  public final void onGetDrivingRouteResult(MKDrivingRouteResult mkdrivingrouteresult, int error) {
    Log.e("testuser", "导航路线搜索回调");
    // error code 4 is ignored without any message
    if (error == 4) {
      return;
    }
    // Any other nonzero error, or a null result, shows a not-found toast and leaves the map as
    // it was.
    if (error != 0 || mkdrivingrouteresult == null) {
      Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
      return;
    }

    // A fresh RouteOverlay is built for each result and replaces the activity's earlier one.
    activity.routeOverlay = new RouteOverlay(activity, activity.mapView);
    activity.routeOverlay.setData(mkdrivingrouteresult.getPlan(0).getRoute(0));
    // Clearing the overlay list first removes every earlier overlay, including a previous route,
    // so only this route is drawn.
    activity.mapView.getOverlays().clear();
    activity.mapView.getOverlays().add(activity.routeOverlay);
    activity.mapView.refresh();

    // zoomToSpan fits the route's latitude and longitude extent in microdegrees. animateTo then
    // moves the view to the route's start point.
    activity.mapView.getController().zoomToSpan(activity.routeOverlay.getLatSpanE6(),
        activity.routeOverlay.getLonSpanE6());
    activity.mapView.getController().animateTo(mkdrivingrouteresult.getStart().pt);
    activity.route = mkdrivingrouteresult.getPlan(0).getRoute(0);
    // The step index restarts for each new route, so stepping does not continue from an index left
    // over from the previous route.
    activity.stepIndex = -1;
    // The step buttons become visible only after a route has been stored.
    activity.prevButton.setVisibility(View.VISIBLE);
    activity.nextButton.setVisibility(View.VISIBLE);
  }

  @Override
  public final void onGetPoiDetailSearchResult(int error, int totalPoiNum) {
  }

  @Override
  public final void onGetPoiResult(MKPoiResult mkpoiresult, int error, int totalPoiNum) {
  }

  @Override
  public final void onGetShareUrlResult(MKShareUrlResult mksharelocationresult, int error, int i) {
  }

  @Override
  public final void onGetSuggestionResult(MKSuggestionResult mksuggestionresult, int error) {
  }

  @Override
  public final void onGetTransitRouteResult(MKTransitRouteResult mktransitrouteresult, int error) {
  }

  @Override
  public final void onGetWalkingRouteResult(MKWalkingRouteResult mkwalkingrouteresult, int error) {
  }

  NetDetailNavSearchListener(NetDetailNavActivity activity) {
    this.activity = activity;
  }

  final NetDetailNavActivity activity;
}
