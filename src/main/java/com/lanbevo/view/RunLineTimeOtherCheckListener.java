/*
 * Makes timeOtherCheck exclusive among the three time boxes: checking it clears timeDayCheck and
 * timeHourCheck.
 */
package com.lanbevo.view;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

final class RunLineTimeOtherCheckListener implements OnCheckedChangeListener {
	final RunLineEditActivity activity;

	RunLineTimeOtherCheckListener(RunLineEditActivity a) {
		super();
		this.activity = a;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonview,
			boolean checked) {
		// Unchecking leaves the others alone, so none may end up checked; the cleared boxes'
		// listeners then do nothing.
		if (this.activity.timeOtherCheck.isChecked()) {
			this.activity.timeDayCheck.setChecked(false);
			this.activity.timeHourCheck.setChecked(false);
		}
	}
}
