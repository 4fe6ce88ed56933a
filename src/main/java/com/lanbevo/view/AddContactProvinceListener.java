/*
 * Reacts to a new province choice on the add-contact screen. It stores the chosen index and name
 * on the activity and refills the city spinner with that province's cities, then attaches a city
 * listener. When contactBean is non-null, the city spinner is preselected to that contact's city.
 */
package com.lanbevo.view;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.util.SpinnerUtils;

/**
 * 省改变
 */
final class AddContactProvinceListener implements AdapterView.OnItemSelectedListener
{
	
	final AddContactActivity activity;
	
	AddContactProvinceListener(AddContactActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// 刷新城市下拉框
		
		activity.provinceIndex = activity.provinceSpinner.getSelectedItemPosition();
		activity.provinceName = activity.provinceSpinner.getSelectedItem().toString();
		activity.citySpinner = (Spinner) activity.findViewById(R.id.city_spinner);
		Log.v("test", "province: " + activity.provinceSpinner.getSelectedItem().toString() + activity.provinceIndex.toString());
		activity.areaSpinner = (Spinner) activity.findViewById(R.id.county_spinner);
		activity.citySpinner = (Spinner) activity.findViewById(R.id.city_spinner);
		activity.citySpinner.setPrompt("请选择城市");
		// Cities are refilled before setSelection below, so the position found for the contact's
		// city points into this province's list.
		AddContactActivity.setCityItems(activity, activity.citySpinner, activity.provinceItems[activity.provinceIndex]);
		
		if (activity.contactBean != null)
		{
			activity.citySpinner.setSelection(SpinnerUtils.findPosition(
					activity.context,
					activity.contactBean.getCity(),
					activity.provinceItems,
					activity.provinceIndex));
		}
		// A new CitySpinnerListener is attached on each province change and is given this
		// listener, through which the activity can be reached.
		activity.citySpinner.setOnItemSelectedListener(new CitySpinnerListener(this));
	}
	
	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
		return;
	}
	
}
