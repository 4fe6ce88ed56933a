/*
 * Click handler that forwards every click to openMap on the BaiduMapActivity it was built with.
 */
package com.lanbevo.view;

import android.view.View;

final class MapButtonClickListener implements View.OnClickListener {

  final BaiduMapActivity activity;

  MapButtonClickListener(BaiduMapActivity baiduMapActivity) {
    activity = baiduMapActivity;
  }

  @Override
  public final void onClick(View view) {
    activity.openMap();
  }
}
