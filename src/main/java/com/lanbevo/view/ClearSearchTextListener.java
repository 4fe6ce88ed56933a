/*
 * Click listener that empties the keyword box of its FirstBtn1Activity by setting its text to an
 * empty string.
 */
package com.lanbevo.view;

import android.view.View;

/**
 * 清除搜索文字
 */
final class ClearSearchTextListener implements View.OnClickListener
{
	
	final FirstBtn1Activity activity;
	
	ClearSearchTextListener(FirstBtn1Activity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.searchKey.setText("");
	}
	
}
