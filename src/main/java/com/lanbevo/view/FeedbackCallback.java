package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;

final class FeedbackCallback extends ResultHandler
{
	final FeedbackClickListener	owner;

	FeedbackCallback(FeedbackClickListener paramFeedbackClickListener)
	{
		this.owner = paramFeedbackClickListener;
	}

	@Override
	public final void handleError(Activity paramActivity, String paramString)
	{
		super.handleError(paramActivity, paramString);
		// The server message is not shown, and the screen stays open so the user can submit again.
		CommonUtils.showToast(this.owner.owner.appContext, "提交失败");
	}

	@Override
	public final void handleSuccess(Activity paramActivity, Object paramObject)
	{
		super.handleSuccess(paramActivity, paramObject);
		CommonUtils.showToast(this.owner.owner.appContext, "提交成功");
		// The feedback screen closes only after a successful submission.
		this.owner.owner.finish();
	}
}
