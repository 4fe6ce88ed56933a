/*
 * Runnable that moves CarInforActivity to its next banner image and signals the activity's handler
 * to show it.
 */
package com.lanbevo.view;

final class CarInforBannerTicker implements Runnable {

	private final CarInforActivity activity;
	
	CarInforBannerTicker(CarInforActivity activity) {
		this.activity = activity;
	}

	
	@Override
	public final void run() {
		synchronized (this.activity.viewPager) {
			// Wraps after the last image: with 3 images, 2 becomes 0; an empty bannerImages list
			// makes % throw ArithmeticException.
			this.activity.currentIndex = (this.activity.currentIndex + 1) % this.activity.bannerImages.size();
			this.activity.handler.obtainMessage().sendToTarget();
		}
	}
	
}
