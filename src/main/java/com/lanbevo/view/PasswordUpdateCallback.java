/*
 * Completes a password change sent by UpdatePasswordClickListener: on success it shows a toast and
 * closes that listener's activity; errors go to ResultHandler's handleError, as none is
 * overridden.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;

final class PasswordUpdateCallback extends ResultHandler {

	private final UpdatePasswordClickListener submitter;

	PasswordUpdateCallback(UpdatePasswordClickListener submitter) {
		this.submitter = submitter;
	}

	@Override
	public final void handleSuccess(Activity activity, Object result) {
		super.handleSuccess(activity, result);
		CommonUtils.showToast(submitter.activity.appContext, "密码修改成功");
		this.submitter.activity.finish();
	}

}
