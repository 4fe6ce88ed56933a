/*
 * Click handler that dismisses the FirstBtn5Activity popup window, whichever view was clicked.
 */
package com.lanbevo.view;

import android.view.View;

final class FirstBtn5DismissListener implements View.OnClickListener {
	final FirstBtn5Activity activity;

	FirstBtn5DismissListener(FirstBtn5Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.popupWindow.dismiss();
	}
}
