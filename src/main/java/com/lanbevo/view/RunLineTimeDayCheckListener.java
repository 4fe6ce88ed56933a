/*
 * Makes timeDayCheck exclusive among the three time boxes: checking it clears timeHourCheck and
 * timeOtherCheck.
 */
package com.lanbevo.view;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

final class RunLineTimeDayCheckListener implements OnCheckedChangeListener {
	final RunLineEditActivity activity;

	RunLineTimeDayCheckListener(RunLineEditActivity a) {
		super();
		this.activity = a;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonview,
			boolean checked) {

		// Unchecking leaves the others alone, so none may end up checked; the cleared boxes'
		// listeners then do nothing.
		if (this.activity.timeDayCheck.isChecked()) {
			this.activity.timeHourCheck.setChecked(false);
			this.activity.timeOtherCheck.setChecked(false);
		}

	}
}
