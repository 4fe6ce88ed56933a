/*
 * Handler that ignores message contents and, on every message, moves FirstBtn3Activity's view
 * pager to the page held in bannerIndex.
 */
package com.lanbevo.view;

import android.os.Handler;
import android.os.Message;

/**
 * banner维护
 */
final class FirstBtn3Handler extends Handler
{
	
	final FirstBtn3Activity activity;
	
	FirstBtn3Handler(FirstBtn3Activity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		activity.viewPager.setCurrentItem(activity.bannerIndex);
	}
}
