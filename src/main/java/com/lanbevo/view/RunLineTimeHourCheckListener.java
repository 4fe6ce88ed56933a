/*
 * Makes timeHourCheck exclusive among the three time boxes: checking it clears timeDayCheck and
 * timeOtherCheck.
 */
package com.lanbevo.view;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

final class RunLineTimeHourCheckListener implements OnCheckedChangeListener {

	final RunLineEditActivity activity;

	RunLineTimeHourCheckListener(RunLineEditActivity a) {
		super();
		this.activity = a;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonview,
			boolean checked) {
		// Unchecking leaves the others alone, so none may end up checked; the cleared boxes'
		// listeners then do nothing.
		if (this.activity.timeHourCheck.isChecked()) {
			this.activity.timeDayCheck.setChecked(false);
			this.activity.timeOtherCheck.setChecked(false);
		}

	}
}
