/*
 * Back-action handler that finishes FirstBtn5Activity when the custom back callback fires.
 */
package com.lanbevo.view;

import com.lanbevo.widget.OnBackListener;

final class FirstBtn5CloseListener implements OnBackListener {
	final FirstBtn5Activity activity;

	FirstBtn5CloseListener(FirstBtn5Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onBack() {
		activity.finish();
	}
}
