/*
 * Handler that sets the FirstBtn6Activity banner pager to the current bannerIndex for each message
 * received, whatever the message holds.
 */
package com.lanbevo.view;

import android.os.Handler;
import android.os.Message;

final class FirstBtn6SwitchHandler extends Handler {
	final FirstBtn6Activity activity;

	FirstBtn6SwitchHandler(FirstBtn6Activity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		activity.viewPager.setCurrentItem(activity.bannerIndex);
	}
}
