/*
 * Handles the add control of ManagerCarListActivity by opening ReleaseCarActivity with no extra
 * arguments, unlike the edit path, which passes the selected car.
 */
package com.lanbevo.view;

import android.view.View;

import com.lanbevo.widget.OnViewClickListener;

final class CarListAddClickListener implements OnViewClickListener {
	final ManagerCarListActivity activity;

	CarListAddClickListener(ManagerCarListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.openActivity(ReleaseCarActivity.class);
	}
}
