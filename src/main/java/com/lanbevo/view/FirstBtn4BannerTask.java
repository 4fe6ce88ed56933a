/*
 * Moves the banner index one step, wrapping around, and sends an empty message so the activity's
 * handler can move the pager.
 */
package com.lanbevo.view;

final class FirstBtn4BannerTask implements Runnable {
	final FirstBtn4Activity activity;

	FirstBtn4BannerTask(FirstBtn4Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Locks on the pager while stepping; with 3 banners, index 2 wraps to 0. An empty
		// bannerList makes the modulo divide by zero.
		synchronized (this.activity.viewPager) {
			this.activity.bannerIndex = ((1 + this.activity.bannerIndex)
					% this.activity.bannerList.size());
			this.activity.handler.obtainMessage().sendToTarget();
		}
	}
}
