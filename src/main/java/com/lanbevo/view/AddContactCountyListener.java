package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

/**
 * Copies the selected county text into the activity's area.
 */
final class AddContactCountyListener implements
		AdapterView.OnItemSelectedListener {
	
	private final CitySpinnerListener outer;
	
	AddContactCountyListener(final CitySpinnerListener pCitySpinnerListener) {
		super();
		outer = pCitySpinnerListener;
	}

	@Override
	public void onItemSelected(final AdapterView<?> arg0, final View arg1,
			final int arg2, final long arg3) {
		// Reached through outer.outer.activity; each selection overwrites area.
		outer.outer.activity.area = outer.outer.activity.areaSpinner.getSelectedItem().toString();
	}

	@Override
	public void onNothingSelected(final AdapterView<?> arg0) {
	}
}
