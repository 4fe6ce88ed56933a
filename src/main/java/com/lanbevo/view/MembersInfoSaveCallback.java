/*
 * Handles the reply to saving member info: success shows a toast and finishes MembersInfoActivity,
 * and failure shows a toast without finishing, so the screen stays open with its entered values.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;

final class MembersInfoSaveCallback extends ResultHandler {
	final MembersInfoActivity activity;

	MembersInfoSaveCallback(MembersInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleSuccess(Activity activity, Object object) {
		super.handleSuccess(activity, object);
		CommonUtils.showToast(this.activity.context, "更新成功");
		this.activity.finish();
	}

	@Override
	public void handleError(Activity activity, String errInfo) {
		super.handleError(activity, errInfo);
		CommonUtils.showToast(this.activity.context, "更新失败");
	}
}
