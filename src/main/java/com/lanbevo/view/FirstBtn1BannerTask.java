/*
 * Runnable that steps FirstBtn1Activity's bannerIndex forward modulo banners.size() while locked
 * on viewPager, then posts an empty message to the activity's handler.
 */
package com.lanbevo.view;

/**
 * banner整体流程维护
 */
final class FirstBtn1BannerTask implements Runnable
{
	
	final FirstBtn1Activity activity;
	
	FirstBtn1BannerTask(FirstBtn1Activity activity)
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
