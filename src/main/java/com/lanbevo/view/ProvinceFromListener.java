/*
 * Handles a selection in the origin province spinner by recording its position and text, filling
 * the origin city spinner from the cities table row for that position, and attaching a
 * CityFromListener that continues the chain.
 */
package com.lanbevo.view;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;

final class ProvinceFromListener implements AdapterView.OnItemSelectedListener {
	final EnterpriseActivity enterprise;
	ProvinceFromListener(EnterpriseActivity enterpriseActivity) {
		this.enterprise = enterpriseActivity;
	}
	
	@Override
	public final void onItemSelected(final AdapterView<?> parent, final View view,
			int position, long id){
		// CityFromListener later switches on this value to pick a county table.
		enterprise.provinceIndex = enterprise.provinceFromSpinner.getSelectedItemPosition();
		enterprise.provinceName = enterprise.provinceFromSpinner.getSelectedItem().toString();
		enterprise.cityFromSpinner = (Spinner) enterprise.findViewById(R.id.logistics_city_from);
		Log.v("test", "province: " + enterprise.provinceFromSpinner.getSelectedItem().toString() + enterprise.provinceIndex.toString());
		// Looked up here so the activity field is set before any city selection handler uses it.
		enterprise.countyFromSpinner = (Spinner) enterprise.findViewById(R.id.logistics_county_from);
		enterprise.cityFromSpinner = (Spinner) enterprise.findViewById(R.id.logistics_city_from);
		enterprise.cityFromSpinner.setPrompt("请选择城市");
		
		// Example: province position 3 fills the city spinner with cities[3].
		enterprise.arrayAdapter(enterprise.cityFromSpinner, enterprise.cities[enterprise.provinceIndex]);
		// Each province selection installs a new city listener that replaces the previous one.
		enterprise.cityFromSpinner.setOnItemSelectedListener(new CityFromListener(this));
	}		
	
	@Override
	public final void onNothingSelected(AdapterView<?> adapterView)
	{
		return;

	}
}
