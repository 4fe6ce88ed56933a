/*
 * Back listener that finishes FirstBtn4Activity when the back action fires, closing this screen.
 */
package com.lanbevo.view;

import com.lanbevo.widget.OnBackListener;

/**
 * 返回
 */
final class FirstBtn4CloseListener implements OnBackListener
{
	
	final FirstBtn4Activity activity;
	
	FirstBtn4CloseListener(FirstBtn4Activity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onBack()
	{
		activity.finish();
	}
}
