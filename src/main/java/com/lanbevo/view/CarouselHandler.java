/*
 * Moves FirstActivity's banner pager to its current bannerIndex on any message; the message's what
 * and data are ignored.
 */
package com.lanbevo.view;

import android.os.Handler;
import android.os.Message;

final class CarouselHandler extends Handler
{
	final FirstActivity	owner;

	CarouselHandler(FirstActivity activity)
	{
		this.owner = activity;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		this.owner.viewPager.setCurrentItem(this.owner.bannerIndex);
	}
}
