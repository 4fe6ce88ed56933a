/*
 * Action handler that starts CitySelectActivity from FirstActivity for a result, with request code
 * 0, so the chosen city comes back under that code.
 */
package com.lanbevo.view;

import android.content.Intent;

import com.lanbevo.widget.OnActionListener;

final class CitySelectActionListener implements OnActionListener
{
	final FirstActivity	owner;

	CitySelectActionListener(FirstActivity activity)
	{
		this.owner = activity;
	}

	@Override
	public final void onAction()
	{
		Intent intent = new Intent(this.owner.appContext, CitySelectActivity.class);
		this.owner.startActivityForResult(intent, 0);
	}
}
