/*
 * Moves the LogisticsDetailActivity ViewPager to its currentIndex whenever a message arrives; the
 * message contents are not used.
 */
package com.lanbevo.view;

import android.os.Handler;
import android.os.Message;

final class LogisticsDetailHandler extends Handler {
	
	private final LogisticsDetailActivity activity;
	
	LogisticsDetailHandler(final LogisticsDetailActivity pActivity) {
		super();
		activity = pActivity;
	}
	
	@Override
	public void handleMessage(final Message msg) {
		activity.viewPager.setCurrentItem(activity.currentIndex);
	}
}
