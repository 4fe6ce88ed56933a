/*
 * Runnable that advances FirstBtn2Activity's bannerIndex, wrapping to 0 after the last banner
 * while locked on viewPager, then posts an empty message.
 */
package com.lanbevo.view;

/**
 * banner处理对象
 */
final class FirstBtn2BannerTask implements Runnable
{
	
	final FirstBtn2Activity activity;
	
	FirstBtn2BannerTask(FirstBtn2Activity activity)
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
