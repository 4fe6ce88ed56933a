/*
 * Map touch listener for NetDetailNavActivity. A single tap anywhere on the map hides the popup
 * overlay, and double or long taps are ignored.
 */
package com.lanbevo.view;

import com.baidu.mapapi.map.MKMapTouchListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

final class NetDetailNavMapTouchListener implements MKMapTouchListener {

  @Override
  public final void onMapClick(GeoPoint geopoint) {
    // The popup overlay may not exist yet, and in that case the tap does nothing.
    if (activity.popupOverlay != null) {
      activity.popupOverlay.hidePop();
    }
  }

  @Override
  public final void onMapDoubleClick(GeoPoint geopoint) {
  }

  @Override
  public final void onMapLongClick(GeoPoint geopoint) {
  }

  NetDetailNavMapTouchListener(NetDetailNavActivity activity) {
    this.activity = activity;
  }

  final NetDetailNavActivity activity;
}
