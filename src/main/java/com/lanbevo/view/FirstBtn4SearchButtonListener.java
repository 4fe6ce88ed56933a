/*
 * Forwards a title-bar click to showSearchPopup on its FirstBtn4Activity, ignoring which view was
 * clicked.
 */
package com.lanbevo.view;

import android.view.View;

import com.lanbevo.widget.OnViewClickListener;

/**
 * 标题栏按钮点击
 */
final class FirstBtn4SearchButtonListener implements OnViewClickListener
{
	
	final FirstBtn4Activity activity;
	
	FirstBtn4SearchButtonListener(FirstBtn4Activity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.showSearchPopup();
	}
}
