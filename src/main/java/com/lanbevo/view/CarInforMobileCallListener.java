package com.lanbevo.view;

import android.view.View;

import com.frame.lib.utils.CommonUtils;

/**
 * Dials the car's mobile number, shown in mobileView.
 */
final class CarInforMobileCallListener implements View.OnClickListener {

	private final CarInforActivity activity;
	
	CarInforMobileCallListener(CarInforActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Dials the car's mobile number, not the label text the view shows. No empty check is done
		// here.
		CommonUtils.callPhoneDirect(this.activity.appContext, this.activity.carInfo.getMobile());
	}
	
}
