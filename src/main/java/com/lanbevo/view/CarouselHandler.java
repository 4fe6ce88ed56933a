package com.lanbevo.view;

import android.os.Handler;
import android.os.Message;

final class CarouselHandler extends Handler
{
	final FirstActivity	owner;

	CarouselHandler(FirstActivity paramFirstActivity)
	{
		this.owner = paramFirstActivity;
	}

	@Override
	public final void handleMessage(Message paramMessage)
	{
		// Every message, whatever its content, passes the owner's current bannerIndex to the
		// pager.
		this.owner.viewPager.setCurrentItem(this.owner.bannerIndex);
	}
}
