/*
 * Date-dialog callback for the car release form. On success it keeps the first ten characters of
 * the result in carEffectiveInformation; on failure it shows a toast.
 */
package com.lanbevo.view;

import com.frame.lib.utils.CommonUtils;
import com.misano.ytoxl.DateDialogCallBack;

/**
 * 获取日期事件回调
 */
final class ReleaseCarDateCallback extends DateDialogCallBack {
    final ReleaseCarActivity activity;

    ReleaseCarDateCallback(ReleaseCarActivity releaseCarActivity) {
        activity = releaseCarActivity;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result must be a String of at least ten characters; a shorter one throws
        // StringIndexOutOfBoundsException.
        activity.carEffectiveInformation.setText(((String) result)
                .substring(0, 10));
    }

    @Override
    public final void onFail(Object result) {
        CommonUtils.showToast(activity.context, "获取日期失败");
    }
}
