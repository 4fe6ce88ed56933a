/*
 * Runnable that, while holding a lock on the viewPager, advances FirstActivity's bannerIndex and
 * posts an empty message to the activity's handler.
 */
package com.lanbevo.view;

/**
 * 顶部banner维护
 */
final class FirstActivityBannerTask implements Runnable
{
	
	final FirstActivity activity;
	
	FirstActivityBannerTask(FirstActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
		synchronized (activity.viewPager)
		{
			// Wraps around the list: with 3 banners the index runs 0, 1, 2, 0.
			activity.bannerIndex = (activity.bannerIndex + 1) % activity.banners.size();
			activity.handler.obtainMessage().sendToTarget();
		}
	}
}
