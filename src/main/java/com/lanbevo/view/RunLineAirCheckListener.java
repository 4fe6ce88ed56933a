/*
 * Keeps airCheck exclusive among the five transport boxes: checking it clears quicklyCheck,
 * seaCheck, busCheck and trainCheck.
 */
package com.lanbevo.view;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

final class RunLineAirCheckListener implements OnCheckedChangeListener {

	final RunLineEditActivity activity;

	RunLineAirCheckListener(RunLineEditActivity a) {
		super();
		this.activity = a;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonview,
			boolean checked) {
		// Unchecking clears nothing, so all boxes may end up unchecked; the listeners fired by
		// those cleared boxes do nothing, since their own boxes are now unchecked.
		if (this.activity.airCheck.isChecked()) {
			this.activity.quicklyCheck.setChecked(false);
			this.activity.seaCheck.setChecked(false);
			this.activity.busCheck.setChecked(false);
			this.activity.trainCheck.setChecked(false);
		}

	}
}
