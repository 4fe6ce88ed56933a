/*
 * Receives Baidu location fixes for NetDetailActivity. Each fix is copied into the activity's
 * location data and overlay, and the map is redrawn. On the first fix, or whenever locationFixed
 * is set, the map also moves to the fix and the location popup is shown.
 */
package com.lanbevo.view;

import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public final class NetDetailLocationListener implements BDLocationListener {

  @Override
  public final void onReceiveLocation(BDLocation location) {
    // A null fix is dropped before any activity state changes.
    if (location == null) {
      return;
    }
    activity.location = location;
    activity.locationData.latitude = location.getLatitude();
    activity.locationData.longitude = location.getLongitude();
    Log.i("devuser",
        "latitude:" + location.getLatitude() + ";longitude:"
            + location.getLongitude());
    activity.locationData.accuracy = location.getRadius();
    activity.locationData.direction = location.getDerect();
    activity.locationOverlay.setData(activity.locationData);
    activity.mapView.refresh();
    if (activity.firstLocate || activity.locationFixed) {
      // GeoPoint takes integer microdegrees, so a latitude of 31.2304 becomes 31230400. The cast
      // truncates toward zero.
      activity.mapController.animateTo(new GeoPoint(
          (int) (location.getLatitude() * 1e6),
          (int) (location.getLongitude() * 1e6)));
      NetDetailActivity.showLocationPopup(activity, location);
      NetDetailActivity.clearLocationFixed(activity);
    }
    // firstLocate is cleared after every fix, so later fixes only recenter the map while
    // locationFixed is set.
    NetDetailActivity.clearFirstLocate(activity);
  }

  @Override
  public final void onReceivePoi(BDLocation location) {
  }

  public NetDetailLocationListener(NetDetailActivity activity) {
    this.activity = activity;
  }

  final NetDetailActivity activity;
}
