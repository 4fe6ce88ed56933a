/*
 * Handles the reply to an enterprise update: success shows a toast and finishes
 * EnterpriseActivity, while failure shows a toast with the server message and keeps the screen
 * open.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;

final class UpdateCallback extends ResultHandler
{
	final EnterpriseActivity	owner;

	UpdateCallback(EnterpriseActivity activity)
	{
		this.owner = activity;
	}

	@Override
	public final void handleError(Activity act, String msg)
	{
		super.handleError(act, msg);
		// msg is appended directly after the text, with no separator.
		CommonUtils.showToast(this.owner.appContext, "更新失败" + msg);
	}

	@Override
	public final void handleSuccess(Activity act, Object result)
	{
		super.handleSuccess(act, result);
		CommonUtils.showToast(this.owner.appContext, "更新成功");
		this.owner.finish();
	}
}
