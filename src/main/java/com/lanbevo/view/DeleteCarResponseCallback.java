/*
 * Applies the server's answer to a car delete. Success drops the row's car from the shared list
 * and hands the list to the adapter; error only reports failure. The success, error and
 * hideLoading handlers all dismiss the shared static loading dialog.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;

final class DeleteCarResponseCallback extends ResultHandler {
	final DeleteCarConfirmCallback callback;
	private final int position;
	DeleteCarResponseCallback(DeleteCarConfirmCallback callback, int position) {
		this.callback = callback;
		this.position = position;
	}

	@Override
	public final void handleSuccess(Activity activity, Object object) {
		CommonUtils.showToast(callback.listener.activity.context, "删除成功");
		// The list index is position - 1, matching the index used when the dialog was raised.
		callback.listener.activity.cars.remove(position-1);
		callback.listener.activity.carAdapter.setCars(callback.listener.activity.cars);
		ManagerCarListActivity.loadingDialog.dismiss();
	}

	@Override
	public final void handleError(Activity activity, String errInfo) {
		super.handleError(activity, errInfo);
		CommonUtils.showToast(callback.listener.activity.context, "删除失败");
		ManagerCarListActivity.loadingDialog.dismiss();
	}

	@Override
	public final void hideLoading(Activity activity) {
		super.hideLoading(activity);
		ManagerCarListActivity.loadingDialog.dismiss();
	}
}
