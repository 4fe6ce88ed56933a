/*
 * Result handler bound to DeliverGoodsActivity: success shows a completion toast and closes the
 * screen, while an error shows a failure toast and leaves it open.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;

final class DeliverGoodsCallback extends ResultHandler {

	private final DeliverGoodsActivity activity;
	
	DeliverGoodsCallback(DeliverGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleSuccess(Activity act, Object result) {
		super.handleSuccess(act, result);
		
		CommonUtils.showToast(this.activity.appContext, "发货完成");
		this.activity.finish();
	}

	@Override
	public final void handleError(Activity act, String msg) {
		super.handleError(act, msg);
		
		CommonUtils.showToast(this.activity.appContext, "发货失败");
	}
	
}
