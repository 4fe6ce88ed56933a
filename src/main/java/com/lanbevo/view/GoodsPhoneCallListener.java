/*
 * Click handler that dials whatever text the activity's telphone view shows at click time, through
 * CommonUtils.callPhone with the activity's context.
 */
package com.lanbevo.view;

import android.view.View;

import com.frame.lib.utils.CommonUtils;

final class GoodsPhoneCallListener implements View.OnClickListener {
	
	private final GoodsInforActivity activity;

	GoodsPhoneCallListener(final GoodsInforActivity pActivity) {
		super();
		activity = pActivity;
	}

	@Override
	public void onClick(View v) {
		CommonUtils.callPhone(activity.context, activity.telphone.getText()
				.toString());
	}
}
