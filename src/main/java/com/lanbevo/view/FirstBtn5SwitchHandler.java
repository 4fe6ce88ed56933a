/*
 * Handler that moves the banner pager to bannerIndex on each message and ignores the message's
 * contents; FirstBtn5BannerTask sends these messages after it moves the index.
 */
package com.lanbevo.view;

import android.os.Handler;
import android.os.Message;

final class FirstBtn5SwitchHandler extends Handler {
	final FirstBtn5Activity activity;

	FirstBtn5SwitchHandler(FirstBtn5Activity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		activity.viewPager.setCurrentItem(activity.bannerIndex);
	}
}
