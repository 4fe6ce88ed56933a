/*
 * Moves ThirdActivity's banner pager to currentBanner whenever any message arrives, reading the
 * index at the time the message is handled.
 */
package com.lanbevo.view;

import android.os.Handler;
import android.os.Message;

final class ThirdActivityHandler extends Handler  {

	final ThirdActivity activity;

	ThirdActivityHandler(ThirdActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		activity.bannerPager.setCurrentItem(activity.currentBanner);
	}

}
