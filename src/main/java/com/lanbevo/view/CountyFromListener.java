/*
 * Records the text of the chosen origin county on the activity, which it reaches through the city
 * and province listeners that created it.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

final class CountyFromListener implements AdapterView.OnItemSelectedListener {
	final CityFromListener cityListener;
	CountyFromListener(CityFromListener cityFromListener) {
		this.cityListener = cityFromListener;
	}
	/**
	 * Only countyName is stored; no county index is kept, and the position argument is unused.
	 */
	@Override
	public final void onItemSelected(final AdapterView<?> parent, final View view,
			int position, long id)	{
		cityListener.provinceListener.enterprise.countyName = cityListener.provinceListener.enterprise.countyFromSpinner.getSelectedItem().toString();
	}

	@Override
	public final void onNothingSelected(AdapterView<?> adapterView)	{
		return;
	}
}
