/*
 * Item overlay for the NetDetailActivity map that draws its items with one shared drawable. onTap
 * returns true for every index, so taps are consumed and nothing else happens.
 */
package com.lanbevo.view;

import android.graphics.drawable.Drawable;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;

final class NetDetailItemizedOverlay extends ItemizedOverlay<OverlayItem> {

  NetDetailItemizedOverlay(NetDetailActivity activity, Drawable drawable, MapView mapView) {
    super(drawable, mapView);
    this.activity = activity;
  }

  @Override
  protected final boolean onTap(int i) {
    return true;
  }

  private final NetDetailActivity activity;
}
