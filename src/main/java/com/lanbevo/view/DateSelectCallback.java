/*
 * Handles the date dialog's result: success puts the first ten characters of the returned text
 * into the effectiveInformation field, and failure shows a toast.
 */
package com.lanbevo.view;

import com.frame.lib.utils.CommonUtils;
import com.misano.ytoxl.DateDialogCallBack;

final class DateSelectCallback extends DateDialogCallBack{

	final ReleaseGoodsActivity activity;
	
	DateSelectCallback(ReleaseGoodsActivity _activity){
		activity = _activity;
	}
	@Override
	public final void onFail(Object msg) {
		CommonUtils.showToast(activity.context, "获取日期失败");
	}

	@Override
	public final void onSuccess(Object data) {
		// data must be a String of at least ten characters, or the cast or substring throws. A
		// longer value is cut so that only the first ten characters are kept.
		activity.effectiveInformation.setText(((String)data).substring(0,10));
	}	
	
}
