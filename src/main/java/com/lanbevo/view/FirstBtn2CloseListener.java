/*
 * Back listener that finishes FirstBtn2Activity when the back action fires, closing this screen.
 */
package com.lanbevo.view;

import com.lanbevo.widget.OnBackListener;

/**
 * 关闭
 */
final class FirstBtn2CloseListener implements OnBackListener
{
	
	final FirstBtn2Activity activity;
	
	FirstBtn2CloseListener(FirstBtn2Activity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onBack()
	{
		activity.finish();
	}
}
