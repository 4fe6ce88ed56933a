/*
 * Result handler for the car release request. After the base handling runs, success shows a toast
 * and closes the form. An error shows a failure toast and leaves the form open.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;

/**
* 发布车辆响应处理器
*/
final class ReleaseCarResponseHandler extends ResultHandler {
    final ReleaseCarActivity activity;

    ReleaseCarResponseHandler(ReleaseCarActivity releaseCarActivity) {
        activity = releaseCarActivity;
    }

    @Override
    public final void handleSuccess(Activity context, Object result) {
        super.handleSuccess(context, result);
        CommonUtils.showToast(activity.context, "发布成功");
        activity.finish();
    }

    @Override
    public final void handleError(Activity context, String msg) {
        super.handleError(context, msg);
        CommonUtils.showToast(activity.context, "发布失败");
    }

}
