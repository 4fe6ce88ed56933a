/*
 * Handles the reply to publishing or editing a destination branch for DestinationActivity. A null
 * branch on the activity means a new publish, which picks the toast wording.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;

/**
 * 发布目的地网点回调处理
 */
final class DestinationPublishCallback extends ResultHandler {

	final DestinationActivity activity;

	DestinationPublishCallback(DestinationActivity activity) {
		this.activity = activity;

	}

	@Override
	public final void handleSuccess(Activity act, Object result) {
		super.handleSuccess(act, result);
		CommonUtils.showToast(activity.appContext, activity.branch == null ? "发布成功！"
				: "修改成功");
		// Success closes the screen, while failure only shows a toast and leaves it open.
		activity.finish();
	}

	@Override
	public final void handleError(Activity act, String msg) {
		super.handleError(act, msg);
		CommonUtils.showToast(activity.appContext, activity.branch == null ? "发布失败"
				: "修改失败");
	}

}
