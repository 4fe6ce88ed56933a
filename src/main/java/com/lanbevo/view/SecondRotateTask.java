/*
 * Advances SecondActivity's banner index by one, wrapping at the list size, then posts a message
 * so the handler moves the pager.
 */
package com.lanbevo.view;

final class SecondRotateTask implements Runnable {

	final SecondActivity activity;
	
	SecondRotateTask(SecondActivity a) {
		super();
		this.activity = a;
	}
	
	
	@Override
	public final void run() {
		synchronized (this.activity.bannerPager) {
			// With 3 banners, index 2 becomes 0, so the rotation wraps back to the first.
			this.activity.currentBanner = (this.activity.currentBanner + 1) % this.activity.bannerList.size();
			this.activity.handler.obtainMessage().sendToTarget();
		}
	}
}
