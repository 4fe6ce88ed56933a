/*
 * Map SDK general listener that turns two error codes into short toasts: a denied-permission
 * state, meaning a bad API key, and a network-connect error. Any other state value produces
 * nothing. Toasts take the application context from MyApplication.getInstance().
 */
package com.lanbevo.widget;

import android.widget.Toast;

import com.baidu.mapapi.MKGeneralListener;
import com.baidu.mapapi.map.MKEvent;

/**
 * @description: 地图 错误提示监听
 */
public final class MapErrorListener implements MKGeneralListener {
	
	final MyApplication app;
	
	public MapErrorListener(MyApplication app){
		this.app = app;
	}

    @Override
  public final void onGetPermissionState(final int state) {
      // 300: 授权失败
      if (state == MKEvent.ERROR_PERMISSION_DENIED) {
          Toast.makeText(MyApplication.getInstance().getApplicationContext(), "API KEY错误, 请检查！",
                  Toast.LENGTH_SHORT).show();
      }
  }

    @Override
  public final void onGetNetworkState(final int state) {
      // 2: 网络连接错误
      if (state == MKEvent.ERROR_NETWORK_CONNECT)
      {
          Toast.makeText(MyApplication.getInstance().getApplicationContext(), "您的网络出错啦！",
                  Toast.LENGTH_SHORT).show();
      }
  }

}
