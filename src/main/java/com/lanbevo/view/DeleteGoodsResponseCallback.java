/*
 * Applies the server's answer to a goods delete: success removes the goods entry at the row
 * position and refreshes the adapter, and error shows a failure toast that includes the server's
 * message.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;

final class DeleteGoodsResponseCallback extends ResultHandler {
	final DeleteGoodsConfirmCallback callback;
	private final int position;

	DeleteGoodsResponseCallback(DeleteGoodsConfirmCallback listener, int position) {
		this.callback = listener;
		this.position = position;
	}

	@Override
	public final void handleSuccess(Activity activity, Object object) {
		super.handleSuccess(activity, object);
		CommonUtils.showToast(callback.listener.activity.context, "删除成功");
		// Here the adapter position is used as the list index directly, with no one-row offset.
		callback.listener.activity.goods.remove(position);
		callback.listener.activity.goodsAdapter.setGoodsList(callback.listener.activity.goods);
	}

	@Override
	public final void handleError(Activity activity, String errInfo) {
		super.handleError(activity, errInfo);
		CommonUtils.showToast(callback.listener.activity.context, "删除失败," + errInfo);
	}
}
