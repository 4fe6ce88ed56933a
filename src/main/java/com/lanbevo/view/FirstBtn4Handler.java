/*
 * Handler that ignores message contents and, on every message, moves FirstBtn4Activity's view
 * pager to the page held in bannerIndex.
 */
package com.lanbevo.view;

import android.os.Handler;
import android.os.Message;

/**
 * banner切换
 */
final class FirstBtn4Handler extends Handler
{
	
	final FirstBtn4Activity activity;
	
	FirstBtn4Handler(FirstBtn4Activity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		activity.viewPager.setCurrentItem(activity.bannerIndex);
	}
}
