/*
 * Handles a selection in the destination province spinner, recording its position and text and
 * filling the destination city spinner from the same cities table used for the origin.
 */
package com.lanbevo.view;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;

final class ProvinceToListener implements AdapterView.OnItemSelectedListener {
	final EnterpriseActivity enterprise;
	ProvinceToListener(EnterpriseActivity enterpriseActivity) {
		this.enterprise = enterpriseActivity;
	}
	
	@Override
	public final void onItemSelected(final AdapterView<?> parent, final View view,
			int position, long id){
		// Kept separately from provinceIndex, so the origin and destination selections do not
		// overwrite each other.
		enterprise.provinceToIndex = enterprise.provinceToSpinner.getSelectedItemPosition();
		enterprise.provinceToName = enterprise.provinceToSpinner.getSelectedItem().toString();
		enterprise.cityToSpinner = (Spinner) enterprise.findViewById(R.id.logistics_city_to);
		Log.v("test", "province: " + enterprise.provinceToSpinner.getSelectedItem().toString() + enterprise.provinceToIndex.toString());
		// Only looked up here; the destination county spinner is not filled by this handler.
		enterprise.countyToSpinner = (Spinner) enterprise.findViewById(R.id.logistics_county_to);
		enterprise.cityToSpinner = (Spinner) enterprise.findViewById(R.id.logistics_city_to);
		enterprise.cityToSpinner.setPrompt("请选择城市");
		
		// Example: destination province position 4 fills the destination city spinner with
		// cities[4].
		enterprise.arrayAdapter(enterprise.cityToSpinner, enterprise.cities[enterprise.provinceToIndex]);
		// Passes this listener to CityItemListener, giving it access to the same activity.
		enterprise.cityToSpinner.setOnItemSelectedListener(new CityItemListener(this));
	}		
	
	@Override
	public final void onNothingSelected(AdapterView<?> adapterView)
	{
		return;

	}
}
