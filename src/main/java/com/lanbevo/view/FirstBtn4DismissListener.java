/*
 * Click handler that closes the activity's popup window, whichever view was clicked.
 */
package com.lanbevo.view;

import android.view.View;

final class FirstBtn4DismissListener implements View.OnClickListener {
	final FirstBtn4Activity activity;

	FirstBtn4DismissListener(FirstBtn4Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.popupWindow.dismiss();
	}
}
