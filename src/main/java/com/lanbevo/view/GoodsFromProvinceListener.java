/*
 * Handles a departure-province choice by storing its position and name on the activity and
 * refilling the city spinner with that province's entry from provinceItems. When existing goods
 * data is present, it preselects that data's begin city. A new city listener is then attached.
 */
package com.lanbevo.view;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.lanbevo.util.SpinnerUtils;

final class GoodsFromProvinceListener implements AdapterView.OnItemSelectedListener{

	final ReleaseGoodsActivity activity;
	
	GoodsFromProvinceListener(ReleaseGoodsActivity _activity){
		activity = _activity;
	}
	
	@Override
	public final void onItemSelected(AdapterView<?> arg0, View v, int position,
			long id) {
		activity.provinceFromPosition = activity.provinceFromSpinner.getSelectedItemPosition();
		activity.provinceFromName=activity.provinceFromSpinner.getSelectedItem().toString();
	Log.v("test", "province: "
			+activity.provinceFromSpinner.getSelectedItem().toString()+activity.provinceFromPosition.toString());
		activity.cityFromSpinner.setPrompt("请选择城市");
		
		// provinceFromPosition indexes provinceItems, so that array must have one entry per
		// province in the spinner's order.
		activity.populateCitySpinner(activity.cityFromSpinner,activity.provinceItems[activity.provinceFromPosition]);
			
		// goodsInformation is non-null only when existing goods data was loaded. Otherwise the
		// city spinner keeps its default selection.
		if(activity.goodsInformation!=null){
			activity.cityFromSpinner.setSelection(SpinnerUtils.findPosition(activity.context, activity.goodsInformation.getBegin_city(), activity.provinceItems, activity.provinceFromPosition));
		}
		
		// Replaces any earlier city listener each time the province changes.
		activity.cityFromSpinner.setOnItemSelectedListener(new GoodsFromCityListener(this));
	}

	@Override
	public final void onNothingSelected(AdapterView<?> arg0) {
	}	
}
