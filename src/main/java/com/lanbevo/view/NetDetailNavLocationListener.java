package com.lanbevo.view;

import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

public final class NetDetailNavLocationListener implements BDLocationListener {
  @Override
  public final void onReceiveLocation(BDLocation location) {
    // A null fix is ignored. Only latitude and longitude are copied. clearFirstLocate runs on every
    // fix, and searchRoute runs only while firstLocate is set.
    if (location != null) {
      activity.locationData.latitude = location.getLatitude();
      activity.locationData.longitude = location.getLongitude();
      if (activity.firstLocate) {
        Log.e("testuser", "首次接收到定位信息");
        NetDetailNavActivity.searchRoute(activity);
      }
      NetDetailNavActivity.clearFirstLocate(activity);
    }
  }

  @Override
  public final void onReceivePoi(BDLocation location) {
  }

  public NetDetailNavLocationListener(NetDetailNavActivity activity) {
    this.activity = activity;
  }

  final NetDetailNavActivity activity;
}
