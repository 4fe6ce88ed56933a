/*
 * Runnable that advances FirstBtn3Activity's bannerIndex modulo banners.size() while locked on
 * viewPager, then posts an empty message to its handler.
 */
package com.lanbevo.view;

/**
 * banner处理对象
 */
final class FirstBtn3BannerTask implements Runnable
{
	
	final FirstBtn3Activity activity;
	
	FirstBtn3BannerTask(FirstBtn3Activity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
		synchronized (activity.viewPager)
		{
			activity.bannerIndex = (activity.bannerIndex + 1) % activity.banners.size();
			activity.handler.obtainMessage().sendToTarget();
		}
	}
}
