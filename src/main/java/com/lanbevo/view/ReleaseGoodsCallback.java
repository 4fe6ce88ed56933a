/*
 * Handles the release-goods request result. After the base class's handling, success shows a toast
 * and closes the activity, while an error shows the error message as a toast and leaves the
 * activity open.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;

final class ReleaseGoodsCallback extends ResultHandler{

	final ReleaseGoodsActivity activity;
	
	ReleaseGoodsCallback(ReleaseGoodsActivity _activity){
		activity = _activity;
	}

	@Override
	public final void handleSuccess(Activity object,Object msgObj){
		// The base handling runs first, so finish() comes after it.
		super.handleSuccess(object, msgObj);
		
			CommonUtils.showToast(activity.context, "发布成功");
			activity.finish();
		
	}

	@Override
	public final void handleError(Activity context,String errage){
		super.handleError(context, errage);
		CommonUtils.showToast(activity.context, errage);
	}
	
}
