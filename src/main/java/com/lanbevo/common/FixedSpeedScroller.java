package com.lanbevo.common;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller put into a banner ViewPager: every scroll takes the same, longer time, so the banners
 * slide slowly from one page to the next.
 */
public class FixedSpeedScroller extends Scroller {

	/** Time of every scroll, in milliseconds. */
	private static final int DURATION = 1000;

	public FixedSpeedScroller(Context context, Interpolator interpolator) {
		super(context, interpolator);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		super.startScroll(startX, startY, dx, dy, DURATION);
	}
}
