/*
 * Popup click listener for NetDetailActivity. Clicking the popup hides it again through the
 * activity's popupOverlay.
 */
package com.lanbevo.view;

import com.baidu.mapapi.map.PopupClickListener;

final class NetDetailPopupClickListener implements PopupClickListener {

  @Override
  public final void onClickedPopup(int index) {
    activity.popupOverlay.hidePop();
  }

  NetDetailPopupClickListener(NetDetailActivity activity) {
    this.activity = activity;
  }

  final NetDetailActivity activity;
}
