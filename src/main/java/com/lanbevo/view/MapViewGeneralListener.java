/*
 * Reports Baidu map engine problems to the user through MapViewActivity toasts: one for a network
 * connection error and one for a denied permission, which the message ties to the API key; other
 * codes are ignored.
 */
package com.lanbevo.view;

import com.baidu.mapapi.MKGeneralListener;
import com.baidu.mapapi.map.MKEvent;

public final class MapViewGeneralListener
implements MKGeneralListener{
	final MapViewActivity activity;
	
	public MapViewGeneralListener(MapViewActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onGetNetworkState(int networkError) {
		if (networkError == MKEvent.ERROR_NETWORK_CONNECT) {
            activity.showToast("您的网络出错啦！");
        }
	}

	
	@Override
	public void onGetPermissionState(int permissionError) {
		if (permissionError == MKEvent.ERROR_PERMISSION_DENIED) {
            activity.showToast("API KEY错误, 请检查！");
        }
	}

}
