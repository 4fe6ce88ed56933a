/*
 * Marker overlay for the user's own position on NetDetailActivity's map. A tap shows the
 * activity's location popup for the last stored fix, then the library handles the tap as usual.
 */
package com.lanbevo.view;

import android.graphics.drawable.Drawable;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;

final class NetDetailLocationOverlay extends MyLocationOverlay {

  @Override
  public final void setMarker(Drawable mark) {
    super.setMarker(mark);
  }

  @Override
  protected final boolean dispatchTap() {
    NetDetailActivity.showLocationPopup(activity, activity.location);
    return super.dispatchTap();
  }

  public NetDetailLocationOverlay(NetDetailActivity activity, MapView mapView) {
    super(mapView);
    this.activity = activity;
  }

  final NetDetailActivity activity;
}
