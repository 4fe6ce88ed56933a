/*
 * Marker overlay for the user's own position on BaiduMapActivity's map. A tap on the marker first
 * passes the activity's stored location to PopMark, then lets the map library handle the tap as
 * usual.
 */
package com.lanbevo.view;

import android.graphics.drawable.Drawable;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;

final class BaiduMapLocationOverlay extends MyLocationOverlay {

  @Override
  public final void setMarker(Drawable mark) {
    super.setMarker(mark);
  }

  @Override
  protected final boolean dispatchTap() {
    activity.PopMark(activity.location);
    return super.dispatchTap();
  }

  public BaiduMapLocationOverlay(BaiduMapActivity activity, MapView mapView) {
    super(mapView);
    this.activity = activity;
  }

  final BaiduMapActivity activity;
}
