/*
 * Reports the outcome of a contact save back to AddContactActivity. A null contactBean on that
 * activity means a new contact, and that choice picks the add or edit wording of each toast.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;

/**
 * 添加联系人回调
 */
final class AddContactCallback extends ResultHandler {

	final AddContactActivity activity;

	AddContactCallback(AddContactActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleSuccess(Activity act, Object result) {
		super.handleSuccess(act, result);
		CommonUtils.showToast(
				activity.appContext,
				activity.contactBean == null ? "添加成功" : "修改成功");
		// Success returns RESULT_OK to the caller and closes the screen; the error path below only
		// shows a toast and leaves it open.
		activity.setResult(BaseActivity.RESULT_OK);
		activity.finish();
	}

	@Override
	public final void handleError(Activity act, String msg) {
		super.handleError(act, msg);
		CommonUtils.showToast(
				activity.appContext,
				activity.contactBean == null ? "添加失败" + msg : "修改失败" + msg);
	}
}
