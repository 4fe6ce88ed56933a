/*
 * Responds to a selection in the origin city spinner by recording the chosen city's position and
 * text on the shared EnterpriseActivity, then filling the origin county spinner. The county list
 * comes from the county table of the province that ProvinceFromListener recorded earlier. Because
 * ProvinceFromListener creates and attaches this listener, provinceIndex is already set whenever
 * it runs, and the activity is reached only through that listener's enterprise field. After
 * filling the county spinner it attaches a fresh CountyFromListener, so each level of the
 * province, city, county chain sets up the handler for the next.
 */
package com.lanbevo.view;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;

final class CityFromListener implements AdapterView.OnItemSelectedListener {
	/**
	 * Kept so this listener and the CountyFromListener it creates can reach the same activity
	 * state that the province step wrote.
	 */
	final ProvinceFromListener provinceListener;
	CityFromListener(ProvinceFromListener provinceFromListener) {
		this.provinceListener = provinceFromListener;
	}
	/**
	 * Ignores the position and id arguments and re-reads the selection from cityFromSpinner, the
	 * spinner this listener was attached to by ProvinceFromListener.
	 */
	@Override
	public final void onItemSelected(final AdapterView<?> parent, final View view,
			int position, long id){
		// The position is later used as the row index into the selected province's county table,
		// so it must be below that table's length.
		provinceListener.enterprise.cityIndex = provinceListener.enterprise.cityFromSpinner.getSelectedItemPosition();
		provinceListener.enterprise.cityName = provinceListener.enterprise.cityFromSpinner.getSelectedItem().toString();
		// Logs the city text followed directly by its position with no separator, for example a
		// name immediately followed by "5".
		Log.v("test", "city: " + provinceListener.enterprise.cityFromSpinner.getSelectedItem().toString() + provinceListener.enterprise.cityIndex.toString());
		// Looked up again from the layout on each city selection rather than relying on an earlier
		// lookup.
		provinceListener.enterprise.countyFromSpinner = (Spinner) provinceListener.enterprise.findViewById(R.id.logistics_county_from);
		provinceListener.enterprise.countyFromSpinner.setPrompt("请选择县区");	
		// each province has its own county table, indexed by the selected city
		switch(provinceListener.enterprise.provinceIndex){			
		// Example: with province position 2 and city position 5, countiesOfProvince2[5] becomes
		// the county list; every case differs only in which province table it reads.
		case 0: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince0[provinceListener.enterprise.cityIndex]);
			break;
		}
		case 1: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince1[provinceListener.enterprise.cityIndex]);
			break;
		}
		case 2: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince2[provinceListener.enterprise.cityIndex]);	
			break;
		}
		case 3: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince3[provinceListener.enterprise.cityIndex]);	
			break;
		}
		case 4: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince4[provinceListener.enterprise.cityIndex]);	
			break;
		}
		case 5: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince5[provinceListener.enterprise.cityIndex]);	
			break;
		}
		case 6: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince6[provinceListener.enterprise.cityIndex]);
			break;
		}
		case 7: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince7[provinceListener.enterprise.cityIndex]);	
			break;
		}
		case 8: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince8[provinceListener.enterprise.cityIndex]);	
			break;
		}
		case 9: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince9[provinceListener.enterprise.cityIndex]);	
			break;
		}
		case 10: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince10[provinceListener.enterprise.cityIndex]);
			break;
		}
		case 11: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince11[provinceListener.enterprise.cityIndex]);	
			break;
		}
		case 12: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince12[provinceListener.enterprise.cityIndex]);	
			break;
		}
		case 13: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince13[provinceListener.enterprise.cityIndex]);	
			break;
		}
		case 14: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince14[provinceListener.enterprise.cityIndex]);
			break;
		}
		case 15: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince15[provinceListener.enterprise.cityIndex]);	
			break;
		}
		case 16: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince16[provinceListener.enterprise.cityIndex]);	
			break;
		}
		case 17: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince17[provinceListener.enterprise.cityIndex]);
			break;
		}
		case 18: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince18[provinceListener.enterprise.cityIndex]);	
			break;
		}
		case 19: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince19[provinceListener.enterprise.cityIndex]);	
			break;
		}
		case 20: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince20[provinceListener.enterprise.cityIndex]);
			break;
		}
		case 21: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince21[provinceListener.enterprise.cityIndex]);	
			break;
		}
		case 22: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince22[provinceListener.enterprise.cityIndex]);	
			break;
		}
		case 23: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince23[provinceListener.enterprise.cityIndex]);	
			break;
		}
		case 24: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince24[provinceListener.enterprise.cityIndex]);
			break;
		}
		case 25: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince25[provinceListener.enterprise.cityIndex]);	
			break;
		}
		case 26: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince26[provinceListener.enterprise.cityIndex]);	
			break;
		}
		case 27: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince27[provinceListener.enterprise.cityIndex]);	
			break;
		}
		case 28: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince28[provinceListener.enterprise.cityIndex]);
			break;
		}
		case 29: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince29[provinceListener.enterprise.cityIndex]);	
			break;
		}
		case 30: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince30[provinceListener.enterprise.cityIndex]);	
			break;
		}
		case 31: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince31[provinceListener.enterprise.cityIndex]);	
			break;
		}
		case 32: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince32[provinceListener.enterprise.cityIndex]);
			break;
		}
		case 33: {
			provinceListener.enterprise.arrayAdapter(provinceListener.enterprise.countyFromSpinner, provinceListener.enterprise.countiesOfProvince33[provinceListener.enterprise.cityIndex]);	
			break;
		}
		// A province index outside 0 to 33 leaves the county spinner's contents as they were,
		// though a new county listener is still attached below.
		default:break;
		}
		// Replaces any county listener installed by an earlier city selection; the new one holds
		// this listener, through which it reaches the activity.
		provinceListener.enterprise.countyFromSpinner.setOnItemSelectedListener(new CountyFromListener(this));
	}		

	/**
	 * Leaves cityIndex and cityName holding the last selection.
	 */
	@Override
	public final void onNothingSelected(AdapterView<?> adapterView)
	{
		return;

	}
}
