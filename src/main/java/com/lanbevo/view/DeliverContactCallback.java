/*
 * Toasts 添加成功 or 添加失败 after the base handler has run, for the contact added through the
 * save-contact button of the deliver screen.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;

/**
 * Reports the add-contact result with a toast. The screen stays open either way.
 */
final class DeliverContactCallback extends ResultHandler {
	
	private final DeliverGoodsSubmitListener submitter;
	
	DeliverContactCallback(DeliverGoodsSubmitListener submitter) {
		this.submitter = submitter;
	}
	
	@Override
	public final void handleSuccess(Activity act, Object result) {
		super.handleSuccess(act, result);
		
		// appContext is the deliver screen itself, reached through the listener that sent the
		// request.
		CommonUtils.showToast(this.submitter.activity.appContext, "添加成功");
	}
	
	@Override
	public final void handleError(Activity act, String msg) {
		super.handleError(act, msg);
		
		CommonUtils.showToast(this.submitter.activity.appContext, "添加失败");
	}

}
