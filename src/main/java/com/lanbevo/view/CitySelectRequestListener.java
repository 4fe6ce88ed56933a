/*
 * Action handler that starts CitySelectActivity for a result with request code 0 and leaves the
 * reply to FirstActivity's result handling.
 */
package com.lanbevo.view;

import android.content.Intent;

import com.lanbevo.widget.OnActionListener;

final class CitySelectRequestListener implements OnActionListener
{
	final FirstActivity	owner;

	CitySelectRequestListener(FirstActivity activity)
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
