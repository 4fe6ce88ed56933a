/*
 * Widget click listener that opens FirstBtn1Activity's search popup; the clicked view itself is
 * not used.
 */
package com.lanbevo.view;

import android.view.View;

import com.lanbevo.widget.OnViewClickListener;

/**
 * 点击弹出搜索框
 */
final class FirstBtn1ActionListener implements OnViewClickListener
{
	
	final FirstBtn1Activity activity;
	
	FirstBtn1ActionListener(FirstBtn1Activity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.showSearchPopup();
	}
}
