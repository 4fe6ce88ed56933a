package com.lanbevo.view;

import com.baidu.mapapi.MKGeneralListener;

public final class BaiduMapGeneralListener implements MKGeneralListener {
    final BaiduMapActivity activity;

    public BaiduMapGeneralListener(BaiduMapActivity baiduMapActivity) {
        activity = baiduMapActivity;
    }

    @Override
    public final void onGetPermissionState(final int iError) {
        // Only permission state 300 is reported, as an API key error; other states are ignored.
        if (iError == 300) {
            activity.showMessage("API KEY错误, 请检查！");
        }
    }

    @Override
    public final void onGetNetworkState(final int iError) {
        // Only network state 2 shows a message; other states pass silently.
        if (iError == 2) {
            activity.showMessage("您的网络出错啦！");
        }
    }
}
