/*
 * Closes the RunLineEditActivity by calling finish whenever the back callback fires.
 */
package com.lanbevo.view;

import com.lanbevo.widget.OnBackListener;

final class RunLineFinishListener implements OnBackListener {
	final RunLineEditActivity activity;

	RunLineFinishListener(RunLineEditActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onBack() {
		this.activity.finish();
	}
}
