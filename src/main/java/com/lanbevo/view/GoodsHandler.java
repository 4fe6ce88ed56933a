/*
 * Runs on the looper of the thread that created it and moves the GoodsInforActivity ViewPager to
 * currentIndex, which GoodsIndexCycleTask advances before each message.
 */
package com.lanbevo.view;

import android.os.Handler;
import android.os.Message;

/**
 * @Description: 货物信息轮播图切换
 */
final class GoodsHandler extends Handler {
	
	private final GoodsInforActivity activity;
	
	GoodsHandler(final GoodsInforActivity pActivity) {
		super();
		activity = pActivity;
	}
	
	@Override
	public void handleMessage(final Message msg) {
		activity.viewPager.setCurrentItem(activity.currentIndex);
	}
}
