/*
 * Handles the reply to a feedback submission: after the base handling, it either toasts failure
 * and leaves the form open, or toasts success and closes FeedbackActivity.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;

final class FeedbackCallback extends ResultHandler
{
	final FeedbackClickListener	owner;

	FeedbackCallback(FeedbackClickListener listener)
	{
		this.owner = listener;
	}

	@Override
	public final void handleError(Activity act, String msg)
	{
		super.handleError(act, msg);
		CommonUtils.showToast(this.owner.owner.appContext, "提交失败");
	}

	@Override
	public final void handleSuccess(Activity act, Object result)
	{
		super.handleSuccess(act, result);
		CommonUtils.showToast(this.owner.owner.appContext, "提交成功");
		this.owner.owner.finish();
	}
}
