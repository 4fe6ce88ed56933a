/*
 * Back handler that closes the FirstBtn6Activity it was built with, by calling its finish method
 * when onBack fires.
 */
package com.lanbevo.view;

import com.lanbevo.widget.OnBackListener;

final class ActivityFinishListener implements OnBackListener {
	private final FirstBtn6Activity activity;

	ActivityFinishListener(final FirstBtn6Activity pActivity) {
		activity = pActivity;
	}

	@Override
	public void onBack() {
		// 实现退出方法
		activity.finish();
	}
}
