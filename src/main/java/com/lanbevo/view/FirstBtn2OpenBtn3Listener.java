/*
 * Click listener that starts FirstBtn3Activity from FirstBtn2Activity with an explicit intent and
 * no extras, without finishing the current activity.
 */
package com.lanbevo.view;

import android.content.Intent;
import android.view.View;

import com.lanbevo.widget.OnViewClickListener;

/**
 * 跳转到FirstBtn3Activity
 */
final class FirstBtn2OpenBtn3Listener implements OnViewClickListener
{
	
	final FirstBtn2Activity activity;
	
	FirstBtn2OpenBtn3Listener(FirstBtn2Activity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0)
	{
		activity.startActivity(new Intent(activity, FirstBtn3Activity.class));
	}
}
