/*
 * Action listener that opens CitySelectActivity through ThirdMemberActivity's openActivity each
 * time the action fires.
 */
package com.lanbevo.view;

import com.lanbevo.widget.OnActionListener;

final class ThirdMemberCityListener implements OnActionListener {

	private final ThirdMemberActivity activity;
	
	ThirdMemberCityListener(ThirdMemberActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		this.activity.openActivity(CitySelectActivity.class);
	}
	
}
