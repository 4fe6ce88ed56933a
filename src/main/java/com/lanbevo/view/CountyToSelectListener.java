/*
 * Copies the county spinner's selected text into the activity's countyToName each time a county is
 * chosen.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

final class CountyToSelectListener implements OnItemSelectedListener {

	final CitySelectListener parent;

	CountyToSelectListener(CitySelectListener parent) {
		super();
		this.parent = parent;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		
		// Reads the spinner stored by CitySelectListener, which must have an item selected.
		this.parent.parent.activity.countyToName = this.parent.parent.activity.countyToSpinner.getSelectedItem().toString();

	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}
}
