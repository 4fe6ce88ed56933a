/*
 * Records the name of the chosen destination county on the activity, reaching it through the city
 * listener that created this one.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

final class CarCountySelectListener implements AdapterView.OnItemSelectedListener{
	final CarCitySelectListener parent;
	
	CarCountySelectListener(CarCitySelectListener _parent){
		parent = _parent;
	}
	
	@Override
	public final void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		// Reads the shared endArea field, which the parent set to this listener's own spinner
		// before attaching it.
		parent.owner.activity.endAreaName = parent.owner.activity.endArea.getSelectedItem().toString();
	}

	@Override
	public final void onNothingSelected(AdapterView<?> arg0) {
	}	
}
