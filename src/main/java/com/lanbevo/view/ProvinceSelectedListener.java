/*
 * Reacts to a province choice in DestinationActivity by recording its index and name, refilling
 * the city spinner with that province's entry in provinceItems, and attaching a fresh
 * DestinationCityListener. When the activity holds an existing branch, the city spinner is
 * preselected from that branch's city, so editing restores the saved city.
 */
package com.lanbevo.view;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.util.SpinnerUtils;

/**
 * 省份选择监听器
 */
final class ProvinceSelectedListener implements AdapterView.OnItemSelectedListener {

	final DestinationActivity activity;

	ProvinceSelectedListener(DestinationActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		// The selected position doubles as the index into provinceItems below, so the spinner's
		// item order must match that array.
		activity.provinceId = activity.provinceSpinner.getSelectedItemPosition();
		activity.provinceName = activity.provinceSpinner.getSelectedItem()
				.toString();

		// 省份被切换，城市、区县被重置
		activity.citySpinner = (Spinner) activity.findViewById(R.id.city_origin);
		Log.v("test",
				"province: "
						+ activity.provinceSpinner.getSelectedItem().toString()
						+ activity.provinceId.toString());
		activity.areaSpinner = (Spinner) activity
				.findViewById(R.id.county_origin);
		activity.citySpinner = (Spinner) activity.findViewById(R.id.city_origin);
		activity.citySpinner.setPrompt("请选择城市");
		// The city spinner is refilled on every province change, so any earlier city choice is
		// replaced by the new province's list.
		activity.setSpinnerItems(activity.citySpinner,
				activity.provinceItems[activity.provinceId]);
		if (activity.branch != null) {
			activity.citySpinner.setSelection(SpinnerUtils
					.findPosition(activity.appContext, activity.branch
							.getCity(), activity.provinceItems,
							activity.provinceId));
		}

		// A new DestinationCityListener is attached on every province change and linked to this
		// listener.
		activity.citySpinner.setOnItemSelectedListener(new DestinationCityListener(this));
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {

	}
}
