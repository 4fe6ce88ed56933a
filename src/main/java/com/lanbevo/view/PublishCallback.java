/*
 * Result handler for saving a logistics line. A null logLine marks a new publish and a non-null
 * one an edit, which picks the toast text; success then finishes the activity, while failure
 * leaves it open.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;

final class PublishCallback extends ResultHandler {

  final LogisticsLineActivity activity;

  PublishCallback(LogisticsLineActivity logisticsLineActivity) {
    activity = logisticsLineActivity;
  }

  @Override
  public final void handleSuccess(Activity activity, Object arg) {
    // The method parameter shadows the field, so this.activity is used for the toasts and for
    // finish.
    super.handleSuccess(activity, arg);
    CommonUtils.showToast(this.activity.context, this.activity.logLine == null ? "发布成功" : "修改成功");
    this.activity.finish();
  }

  @Override
  public final void handleError(Activity activity, String msg) {
    super.handleError(activity, msg);
    CommonUtils.showToast(this.activity.context, this.activity.logLine == null ? "发布失败" : "修改失败");
  }
}
