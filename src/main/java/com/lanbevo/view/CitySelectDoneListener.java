/*
 * Back action for CitySelectActivity: resets its side bar, then closes the screen without setting
 * a result.
 */
package com.lanbevo.view;

import com.lanbevo.widget.OnBackListener;

final class CitySelectDoneListener implements OnBackListener {

	private final CitySelectActivity activity;
	
	CitySelectDoneListener(CitySelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onBack() {
		this.activity.sideBar.reset();
		this.activity.finish();
	}
	
}
