// Stand-in for the Baidu map SDK v2 class com.baidu.mapapi.navi.BaiduMapNavigation (SDK not served by any registry).
package com.baidu.mapapi.navi;

import android.content.Context;
import android.util.Log;

/**
 * Navigation through the Baidu Maps app. There is no Baidu Maps app here, so navigation always
 * reports it missing, and there is nothing to install.
 */
public class BaiduMapNavigation {

	private static final String TAG = "BaiduMapNavigation";

	public static void openBaiduMapNavi(NaviPara para, Context context) {
		throw new BaiduMapAppNotSupportNaviException("Baidu Maps app is not installed");
	}

	public static void GetLatestBaiduMapApp(Context context) {
		Log.w(TAG, "no Baidu Maps app to install here");
	}
}
