package com.lanbevo.view;

import android.view.View;

import com.frame.lib.utils.CommonUtils;

/**
 * Dials the number currently shown in tv5View.
 */
final class CarInforSecondCopyListener implements View.OnClickListener {

	private final CarInforActivity activity;
	
	CarInforSecondCopyListener(CarInforActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        // The text is used as-is. No empty check is done here.
        CommonUtils.callPhoneDirect(this.activity.appContext, this.activity.tv5View.getText().toString());
	}
	
}
