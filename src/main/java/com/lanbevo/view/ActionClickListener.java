/*
 * Click handler that hands every click, whatever view it came from, to EnterpriseActivity's
 * checkSubmit.
 */
package com.lanbevo.view;

import android.view.View;

final class ActionClickListener implements View.OnClickListener
{
	final EnterpriseActivity	owner;

	ActionClickListener(EnterpriseActivity activity)
	{
		this.owner = activity;
	}

	@Override
	public final void onClick(View v)
	{
		this.owner.checkSubmit();
	}
}
