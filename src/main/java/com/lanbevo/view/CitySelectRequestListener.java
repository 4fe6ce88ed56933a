package com.lanbevo.view;

import android.content.Intent;

import com.lanbevo.widget.OnActionListener;

final class CitySelectRequestListener implements OnActionListener
{
	final FirstActivity	owner;

	CitySelectRequestListener(FirstActivity paramFirstActivity)
	{
		this.owner = paramFirstActivity;
	}

	@Override
	public final void onAction()
	{
		Intent localIntent = new Intent(this.owner.appContext, CitySelectActivity.class);
		// Started for a result with request code 0, the same code that CitySelectActionListener
		// uses.
		this.owner.startActivityForResult(localIntent, 0);
	}
}
