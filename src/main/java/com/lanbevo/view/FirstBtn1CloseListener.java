/*
 * Back listener that finishes FirstBtn1Activity when the back action fires, closing this screen.
 */
package com.lanbevo.view;

import com.lanbevo.widget.OnBackListener;

/**
 * 关闭
 */
final class FirstBtn1CloseListener implements OnBackListener
{
	
	final FirstBtn1Activity activity;
	
	FirstBtn1CloseListener(FirstBtn1Activity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onBack()
	{
		activity.finish();
	}
}
