/*
 * Popup click listener for NetDetailNavActivity that only writes a verbose log entry when the
 * popup is clicked.
 */
package com.lanbevo.view;

import android.util.Log;

import com.baidu.mapapi.map.PopupClickListener;

final class NetDetailNavPopupListener implements PopupClickListener {

  @Override
  public final void onClickedPopup(int index) {
    Log.v("click", "clickapoapo");
  }

  NetDetailNavPopupListener(NetDetailNavActivity activity) {
    this.activity = activity;
  }

  final NetDetailNavActivity activity;
}
