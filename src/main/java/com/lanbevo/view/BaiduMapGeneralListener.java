/*
 * Relays Baidu map SDK status callbacks to the owning activity. A permission-denied code and a
 * network-connect error code each become an on-screen message through showMessage; any other code
 * is ignored.
 */
package com.lanbevo.view;

import com.baidu.mapapi.MKGeneralListener;
import com.baidu.mapapi.map.MKEvent;

public final class BaiduMapGeneralListener implements MKGeneralListener {
    final BaiduMapActivity activity;

    public BaiduMapGeneralListener(BaiduMapActivity baiduMapActivity) {
        activity = baiduMapActivity;
    }

    @Override
    public final void onGetPermissionState(final int iError) {
        if (iError == MKEvent.ERROR_PERMISSION_DENIED) {
            activity.showMessage("API KEY错误, 请检查！");
        }
    }

    @Override
    public final void onGetNetworkState(final int iError) {
        if (iError == MKEvent.ERROR_NETWORK_CONNECT) {
            activity.showMessage("您的网络出错啦！");
        }
    }
}
