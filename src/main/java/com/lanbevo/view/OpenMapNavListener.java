/*
 * Dialog button listener for NetDetailActivity. It dismisses the dialog, then calls
 * BaiduMapNavigation.GetLatestBaiduMapApp with the activity.
 */
package com.lanbevo.view;

import android.content.DialogInterface;

import com.baidu.mapapi.navi.BaiduMapNavigation;

final class OpenMapNavListener implements DialogInterface.OnClickListener {

  OpenMapNavListener(NetDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    BaiduMapNavigation.GetLatestBaiduMapApp(activity);
  }

  final NetDetailActivity activity;
}
