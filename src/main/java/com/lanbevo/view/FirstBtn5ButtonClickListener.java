/*
 * Adapts the custom OnViewClickListener interface so that a click opens the activity's search
 * popup, whichever view was clicked.
 */
package com.lanbevo.view;

import android.view.View;

import com.lanbevo.widget.OnViewClickListener;

final class FirstBtn5ButtonClickListener implements OnViewClickListener {
	final FirstBtn5Activity activity;

	FirstBtn5ButtonClickListener(FirstBtn5Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.showSearchPopup();
	}
}
