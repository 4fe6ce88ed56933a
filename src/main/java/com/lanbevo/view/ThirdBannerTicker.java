/*
 * Runnable that moves ThirdActivity's banner index forward by one and signals its handler to
 * redraw.
 */
package com.lanbevo.view;

final class ThirdBannerTicker implements Runnable {

	private final ThirdActivity activity;
	
	ThirdBannerTicker(ThirdActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		synchronized (this.activity.bannerPager) {
			// Wraps past the end: with 4 banners, 3 becomes 0; an empty bannerList makes % throw
			// ArithmeticException.
			this.activity.currentBanner = (this.activity.currentBanner + 1) % this.activity.bannerList.size();
			this.activity.handler.obtainMessage().sendToTarget();
		}
	}
	
}
