/*
 * Starts the destination side of the chain: a province choice sets the end-province fields and
 * reloads endCity, and when carInfo exists it preselects the stored end city.
 */
package com.lanbevo.view;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.util.SpinnerUtils;

/**
 * Handles a selection in endProvince. It stores the position in endProvinceId and the name in
 * endProvinceName, fills endCity with provinceItems for that position, and attaches the city
 * listener.
 */
final class ToProvinceListener implements AdapterView.OnItemSelectedListener {
	final ReleaseCarActivity activity;

	ToProvinceListener(ReleaseCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		activity.endProvinceId = activity.endProvince
				.getSelectedItemPosition();
		activity.endProvinceName = activity.endProvince.getSelectedItem()
				.toString();
		activity.endCity = (Spinner)activity.findViewById(R.id.car_city_to);
		Log.v("test",
				"province: " + activity.endProvince.getSelectedItem().toString()
						+ activity.endProvinceId.toString());
		activity.endArea = (Spinner) activity.findViewById(R.id.car_county_to);
		activity.endCity = (Spinner) activity.findViewById(R.id.car_city_to);
		activity.endCity.setPrompt("请选择城市");
		// endProvinceId picks the row of provinceItems, so it must be below that array's length or
		// the lookup throws ArrayIndexOutOfBoundsException.
		activity.setSpinnerItems(activity.endCity,activity.provinceItems[activity.endProvinceId]);
		
		// With carInfo set, findPosition gets getEnd_city(), cityLookupSource, provinceItems and
		// endProvinceId. Its result goes straight to setSelection on the list just loaded.
		if(activity.carInfo!=null){
			activity.endCity.setSelection(
				SpinnerUtils.findPosition(activity.cityLookupSource, 
						activity.carInfo.getEnd_city(),activity.provinceItems,activity.endProvinceId)
			);
		}
		// The city listener is attached after the items and the preselection are applied.
		activity.endCity.setOnItemSelectedListener(new CarCitySelectListener(this));
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}
}
