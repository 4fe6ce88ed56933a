/*
 * Result handler for UploadCarPicture: success shows a toast and sets RESULT_OK, and an error
 * shows a failure toast.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;

final class UploadCarPictureCallback extends ResultHandler {

	private final UploadCarPicture activity;

	UploadCarPictureCallback(UploadCarPicture activity) {
		this.activity = activity;
	}

	@Override
	public final void handleSuccess(Activity activity, Object result) {
		super.handleSuccess(activity, result);
		CommonUtils.showToast(this.activity.appContext, "上传成功");
		// Only the result is set; the screen is not finished here and stays open.
		this.activity.setResult(Activity.RESULT_OK);
	}

	@Override
	public final void handleError(Activity activity, String msg) {
		super.handleError(activity, msg);
		CommonUtils.showToast(this.activity.appContext, "上传失败");
	}

}
