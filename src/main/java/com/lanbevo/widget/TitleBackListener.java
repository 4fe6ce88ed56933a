/*
 * Back handler that finishes the TitleView's context, which must be an Activity.
 */
package com.lanbevo.widget;

import android.app.Activity;

final class TitleBackListener implements OnBackListener {

	final TitleView titleView;
	
	TitleBackListener(TitleView titleView)
	{
		this.titleView = titleView;
	}
	
	@Override
	public final void onBack() {
		((Activity)titleView.context).finish();
	}
}
