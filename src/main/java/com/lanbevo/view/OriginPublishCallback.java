package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;

/**
 * Reports the outcome of a publish from OriginActivity. Both paths run the base handler first and
 * then show a toast whose text is chosen by whether activity.branch is null. Only success finishes
 * the activity.
 */
final class OriginPublishCallback extends ResultHandler
{

    final OriginActivity activity;

    OriginPublishCallback(OriginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleSuccess(Activity act, Object obj)
    {
        super.handleSuccess(act, obj);
        CommonUtils.showToast(activity.appContext, activity.branch == null ? "\u53D1\u5E03\u6210\u529F\uFF01" : "\u4FEE\u6539\u6210\u529F");
        // Runs after the toast, so the form closes only on success and stays open for another try
        // after an error.
        activity.finish();
    }

    @Override
    public final void handleError(Activity act, String s)
    {
        super.handleError(act, s);
        CommonUtils.showToast(activity.appContext, activity.branch == null ? "\u53D1\u5E03\u5931\u8D25" : "\u4FEE\u6539\u5931\u8D25");
    }
}
