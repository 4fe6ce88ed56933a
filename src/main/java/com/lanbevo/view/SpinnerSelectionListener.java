package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

/**
 * Copies the selected spinner text into the activity's city.
 */
final class SpinnerSelectionListener implements
		AdapterView.OnItemSelectedListener {
	
	private final CitySpinnerListener outer;
	
	SpinnerSelectionListener(final CitySpinnerListener pCitySpinnerListener) {
		super();
		outer = pCitySpinnerListener;
	}

	@Override
	public void onItemSelected(final AdapterView<?> arg0, final View arg1,
			final int arg2, final long arg3) {
		// Reached through outer.outer.activity; each selection overwrites city.
		outer.outer.activity.city = outer.outer.activity.citySpinner.getSelectedItem().toString();
	}

	@Override
	public void onNothingSelected(final AdapterView<?> arg0) {
	}
}
