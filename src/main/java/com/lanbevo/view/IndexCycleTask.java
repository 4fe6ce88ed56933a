/*
 * Advances FirstBtn6Activity.bannerIndex cyclically over bannerList, then posts an empty message
 * so the activity's handler shows the new page.
 */
package com.lanbevo.view;

final class IndexCycleTask implements Runnable {
	private final FirstBtn6Activity activity;

	IndexCycleTask(final FirstBtn6Activity pActivity) {
		activity = pActivity;
	}

	@Override
	public void run() {
		synchronized (activity.viewPager) {
			activity.bannerIndex = (activity.bannerIndex + 1) % activity.bannerList.size();
			activity.handler.obtainMessage().sendToTarget();
		}
	}
}
