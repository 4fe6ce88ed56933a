package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

/**
 * Stores the chosen destination county's text in endAreaName, reaching the activity through the
 * city listener's owner.
 */
final class CountyItemSelectListener implements AdapterView.OnItemSelectedListener {
	final CityItemSelectListener owner;

	CountyItemSelectListener(
			CityItemSelectListener cityItemSelectListener) {
		owner = cityItemSelectListener;
	}

	@Override
	public final void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		this.owner.owner.activity.endAreaName = this.owner.owner.activity.endAreaSpinner
				.getSelectedItem().toString();
	}

	@Override
	public final void onNothingSelected(AdapterView<?> arg0) {
	}
}
