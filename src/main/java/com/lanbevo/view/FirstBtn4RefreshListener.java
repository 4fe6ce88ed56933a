package com.lanbevo.view;

import android.view.View;

import com.lanbevo.widget.OnViewClickListener;

/**
 * 标题栏按钮点击
 */
final class FirstBtn4RefreshListener implements OnViewClickListener
{
	
	final FirstBtn4Activity activity;
	
	FirstBtn4RefreshListener(FirstBtn4Activity activity)
	{
		this.activity = activity;
	}
	
	/**
	 * Despite the class name, this opens the search popup rather than reloading.
	 */
	@Override
	public void onClick(View v)
	{
		activity.showSearchPopup();
	}
}
