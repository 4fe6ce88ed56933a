/*
 * Shows a long toast on LocationOverlayDemo's static appContext for two map network states, a
 * connection error and code 3. Other codes and permission callbacks are ignored.
 */
package com.lanbevo.view;

import android.widget.Toast;

import com.baidu.mapapi.MKGeneralListener;
import com.baidu.mapapi.map.MKEvent;

final class NetworkStateListener implements MKGeneralListener {
	
	NetworkStateListener() {
		super();
	}

	@Override
	public void onGetNetworkState(final int iError) {
		if (iError == MKEvent.ERROR_NETWORK_CONNECT) {
			Toast.makeText(LocationOverlayDemo.appContext, "您的网络出错啦！", Toast.LENGTH_LONG).show();
		} else if (iError == 3) {
			Toast.makeText(LocationOverlayDemo.appContext, "输入正确的检索条件！", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onGetPermissionState(final int iError) {
	}
}
