/*
 * Click handler that places a call through CommonUtils to whatever text hotlineView displays.
 */
package com.lanbevo.view;

import android.view.View;

import com.frame.lib.utils.CommonUtils;

/**
 * Dials the number currently shown in hotlineView.
 */
final class CarInforHotlineCallListener implements View.OnClickListener {

	private final CarInforActivity activity;
	
	CarInforHotlineCallListener(CarInforActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        // The text is read at click time, so any later change to hotlineView changes the number
        // dialled.
        CommonUtils.callPhoneDirect(this.activity.appContext, this.activity.hotlineView.getText().toString());
	}
	
}
