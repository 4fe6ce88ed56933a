/*
 * Under the pager lock, moves bannerIndex one step modulo the banner count (with 4 banners, 3
 * becomes 0), then signals the activity's handler.
 */
package com.lanbevo.view;

final class FirstBtn5BannerTask implements Runnable {
	final FirstBtn5Activity activity;

	FirstBtn5BannerTask(FirstBtn5Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		synchronized (this.activity.viewPager) {

			this.activity.bannerIndex = ((1 + this.activity.bannerIndex)
					% this.activity.bannerList.size());

			this.activity.handler.obtainMessage().sendToTarget();
		}
	}
}
