package com.lanbevo.view;

import android.os.Handler;
import android.os.Message;

final class SecondActivityHandler extends Handler {

	final SecondActivity activity;
	
	SecondActivityHandler(SecondActivity a) {
		super();
		this.activity = a;
	}
	
	/**
	 * Reads currentBanner when the message is handled, not when it was sent, and passes it to
	 * bannerPager.setCurrentItem.
	 */
	@Override
	public final void handleMessage(Message msg) {
		this.activity.bannerPager.setCurrentItem(this.activity.currentBanner);
	}
}
