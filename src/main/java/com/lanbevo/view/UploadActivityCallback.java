/*
 * Result handler for UploadActivity: success shows a toast, sets RESULT_OK and closes the screen;
 * an error shows a toast with the server message appended and keeps it open.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;

final class UploadActivityCallback extends ResultHandler {

	private final UploadActivity activity;

	UploadActivityCallback(UploadActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleSuccess(Activity activity, Object result) {
		super.handleSuccess(activity, result);
		CommonUtils.showToast(this.activity.appContext, "上传成功");
		this.activity.setResult(Activity.RESULT_OK);
		this.activity.finish();
	}

	@Override
	public final void handleError(Activity activity, String msg) {
		super.handleError(activity, msg);
		// Plain concatenation, so a null msg appears as the text null.
		CommonUtils.showToast(this.activity.appContext, "上传失败" + msg);
	}

}
