package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;

/**
 * Result of saving the personal profile: success closes the screen, failure keeps it open.
 */
final class PersonalSaveCallback extends ResultHandler {

	final PersonalActivity activity;

	PersonalSaveCallback(PersonalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleSuccess(Activity act, Object result) {
		super.handleSuccess(act, result);
		CommonUtils.showToast(activity.appContext, "保存成功");
		activity.finish();
	}

	@Override
	public void handleError(Activity act, String message) {
		super.handleError(act, message);
		CommonUtils.showToast(activity.appContext, "保存失败");
	}
}
