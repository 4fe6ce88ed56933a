/*
 * Steps currentIndex through the image list and hands the change to GoodsHandler with an empty
 * message.
 */
package com.lanbevo.view;

final class GoodsIndexCycleTask implements Runnable {
	
	private final GoodsInforActivity activity;
	
	GoodsIndexCycleTask(final GoodsInforActivity pActivity) {
		super();
		activity = pActivity;
	}

	@Override
	public void run() {
		synchronized (activity.viewPager) {
			// With 3 images, index 2 wraps to 0, so imageList must be non-empty.
			activity.currentIndex = (activity.currentIndex + 1) % activity.imageList.size();
			activity.handler.obtainMessage().sendToTarget();
		}
	}
}
