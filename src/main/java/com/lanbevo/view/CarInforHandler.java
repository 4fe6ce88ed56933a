/*
 * Moves the activity's view pager to its currentIndex whenever any message arrives; the message's
 * contents are ignored.
 */
package com.lanbevo.view;

import android.os.Handler;
import android.os.Message;

final class CarInforHandler extends Handler {

	final CarInforActivity activity;

	CarInforHandler(CarInforActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		activity.viewPager.setCurrentItem(activity.currentIndex);
	}
}
