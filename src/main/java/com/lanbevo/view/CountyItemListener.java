/*
 * Stores the chosen county's text in countyToName on the enterprise screen, reached through the
 * CityItemListener that created this listener and through that listener's ProvinceToListener.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

final class CountyItemListener implements AdapterView.OnItemSelectedListener
{
	final CityItemListener	owner;

	CountyItemListener(CityItemListener listener)
	{
		this.owner = listener;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		owner.owner.enterprise.countyToName = owner.owner.enterprise.countySpinner.getSelectedItem().toString();
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent)
	{
	}
}
