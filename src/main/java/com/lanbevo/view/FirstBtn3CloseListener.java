/*
 * Back listener that finishes FirstBtn3Activity when the back action fires, closing this screen.
 */
package com.lanbevo.view;

import com.lanbevo.widget.OnBackListener;

/**
 * 返回
 */
final class FirstBtn3CloseListener implements OnBackListener
{
	
	final FirstBtn3Activity activity;
	
	FirstBtn3CloseListener(FirstBtn3Activity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onBack()
	{
		activity.finish();
	}
}
