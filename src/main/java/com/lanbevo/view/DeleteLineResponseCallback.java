/*
 * Applies the server's answer to a line delete. Success drops the row's line from the shared list
 * and refreshes the adapter, and error shows a failure toast. All three handlers dismiss
 * ManagerLogLineActivity's static loading dialog.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;

final class DeleteLineResponseCallback extends ResultHandler {
	final DeleteLineConfirmCallback callback;
	private final int position;
	DeleteLineResponseCallback(DeleteLineConfirmCallback listener, int position) {
		this.callback = listener;
		this.position = position;
	}

	@Override
	public final void handleSuccess(Activity activity, Object object) {
		CommonUtils.showToast(callback.listener.activity.context, "删除成功");
		// Row position 1 maps to lines index 0, the same offset used when the delete dialog was
		// raised.
		callback.listener.activity.lines.remove(position-1);
		callback.listener.activity.lineAdapter.setLogLines(callback.listener.activity.lines);
		ManagerLogLineActivity.loadingDialog.dismiss();
	}

	@Override
	public final void handleError(Activity activity, String errInfo) {
		super.handleError(activity, errInfo);
		CommonUtils.showToast(callback.listener.activity.context, "删除失败");
		ManagerLogLineActivity.loadingDialog.dismiss();
	}

	@Override
	public final void hideLoading(Activity activity) {
		super.hideLoading(activity);
		ManagerLogLineActivity.loadingDialog.dismiss();
	}
}
