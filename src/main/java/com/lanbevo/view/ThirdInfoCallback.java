/*
 * Result handler for a ThirdActivity request: success only writes the reply to the debug log, and
 * an error shows a failure toast through the activity's appContext.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.storage.Logger;
import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;

final class ThirdInfoCallback extends ResultHandler {

	private final ThirdActivity activity;
	
	ThirdInfoCallback(ThirdActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleSuccess(Activity activity, Object result) {
		super.handleSuccess(activity, result);
		// Nothing from the reply is stored; a null result would throw on toString.
		Logger.debug("232323onsuccess" + result.toString());
	}

	@Override
	public final void handleError(Activity activity, String msg) {
		super.handleError(activity, msg);
		
		CommonUtils.showToast(this.activity.appContext, "获取信息失败");
	}

}
