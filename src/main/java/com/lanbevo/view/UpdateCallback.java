package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;

/**
 * Handles the result of the enterprise update request.
 */
final class UpdateCallback extends ResultHandler
{
	final EnterpriseActivity	owner;

	UpdateCallback(EnterpriseActivity paramEnterpriseActivity)
	{
		this.owner = paramEnterpriseActivity;
	}

	@Override
	public final void handleError(Activity paramActivity, String paramString)
	{
		super.handleError(paramActivity, paramString);
		// The base handler runs first. The server's message is appended to the failure text.
		CommonUtils.showToast(this.owner.appContext, "更新失败" + paramString);
	}

	@Override
	public final void handleSuccess(Activity paramActivity, Object paramObject)
	{
		super.handleSuccess(paramActivity, paramObject);
		CommonUtils.showToast(this.owner.appContext, "更新成功");
		// The enterprise screen closes only after a successful update.
		this.owner.finish();
	}
}
