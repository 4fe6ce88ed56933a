/*
 * Handles a version check result for ForthActivity: on success it compares the app's version name
 * with the version in the returned CheckUpdate and shows a toast, and on error it shows a failure
 * toast.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.frame.lib.utils.SystemParams;
import com.lanbevo.bean.CheckUpdate;
import com.lanbevo.base.ResultHandler;

final class CheckUpdateCallback extends ResultHandler {
	
	private final ForthActivity activity;
	
	CheckUpdateCallback(final ForthActivity pActivity) {
		super();
		activity = pActivity;
	}

	@Override
	public void handleSuccess(final Activity pActivity, final Object pResult) {
		super.handleSuccess(pActivity, pResult);
		// 版本信息
		final CheckUpdate checkUpdate = (CheckUpdate) pResult;
		// Any difference in the strings counts as a new version, not only a higher one; a null
		// server version also counts.
		if (!(SystemParams.versionName).equals(checkUpdate.getVersion())) {
			CommonUtils.showToast(activity.context, "有新版本");
	
		} else {
			CommonUtils.showToast(activity.context, "当前无更新版本");
		}
	}
	
	@Override
	public void handleError(final Activity pActivity, final String pMessage) {
		super.handleError(pActivity, pMessage);
		CommonUtils.showToast(activity.context, "检查版本更新失败");
	}
}
