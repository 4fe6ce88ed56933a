/*
 * When a destination city is picked, records its position and name on the activity that is reached
 * through the owning province listener. It then refills the county spinner with the county list
 * that belongs to that province and city, and attaches a county listener to it. All state lives in
 * the activity's fields. The province position must already be in endProvinceId, because the
 * switch reads it to choose the province's table.
 */
package com.lanbevo.view;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;

final class CarCitySelectListener implements AdapterView.OnItemSelectedListener{
	/**
	 * Gives access to the shared activity through owner.activity; this listener keeps no state of
	 * its own.
	 */
	final ToProvinceListener owner;
	
	CarCitySelectListener(ToProvinceListener _owner){
		owner = _owner;
	}

	@Override
	public final void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
		// Reads the spinner's own selection rather than the callback arguments. The value then
		// indexes the province's table below, so it must be a valid index into it: for example,
		// province 2 with city position 0 uses hebeiCityItems[0].
		owner.activity.endCityId = owner.activity.endCity.getSelectedItemPosition();
		// getSelectedItem() must be non-null here, so the city spinner needs a selected item when
		// this runs, or toString() throws.
		owner.activity.endCityName=owner.activity.endCity.getSelectedItem().toString();		
		Log.v("test",
				"city: " + owner.activity.endCity.getSelectedItem().toString()+owner.activity.endCityId.toString());
		// The county spinner is looked up again on every city change and stored in endArea. Both
		// the switch and the county listener read that field, so it must be set first.
		owner.activity.endArea=(Spinner)owner.activity.findViewById(R.id.car_county_to);
		owner.activity.endArea.setPrompt("请选择县区");
		// Case numbers must follow the order of the province positions stored in endProvinceId,
		// 0 to 33. Any other value leaves the county list unchanged, but it still gets a new
		// listener.
		switch(owner.activity.endProvinceId){
		// Every case has the same shape: the province picks the table, and endCityId picks the
		// entry handed to populateCitySpinner as the county spinner's list.
		case 0:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.beijingCityItems[owner.activity.endCityId]);
			break;
		case 1:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.tianjinCityItems[owner.activity.endCityId]);
			break;
		case 2:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.hebeiCityItems[owner.activity.endCityId]);
			break;
		case 3:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.shanxiCityItems[owner.activity.endCityId]);
			break;
		case 4:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.neimengguCityItems[owner.activity.endCityId]);
			break;
		case 5:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.liaoningCityItems[owner.activity.endCityId]);
			break;
		case 6:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.jilinCityItems[owner.activity.endCityId]);
			break;
		case 7:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.heilongjiangCityItems[owner.activity.endCityId]);
			break;
		case 8:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.shanghaiCityItems[owner.activity.endCityId]);
			break;
		case 9:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.jiangsuCityItems[owner.activity.endCityId]);
			break;
		case 10:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.zhejiangCityItems[owner.activity.endCityId]);
			break;
		case 11:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.anhuiCityItems[owner.activity.endCityId]);
			break;
		case 12:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.fujianCityItems[owner.activity.endCityId]);
			break;
		case 13:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.jiangxiCityItems[owner.activity.endCityId]);
			break;
		case 14:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.shandongCityItems[owner.activity.endCityId]);
			break;
		case 15:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.henanCityItems[owner.activity.endCityId]);
			break;
		case 16:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.hubeiCityItems[owner.activity.endCityId]);
			break;
		case 17:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.hunanCityItems[owner.activity.endCityId]);
			break;
		case 18:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.guangdongCityItems[owner.activity.endCityId]);
			break;
		case 19:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.guangxiCityItems[owner.activity.endCityId]);
			break;
		case 20:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.hainanCityItems[owner.activity.endCityId]);
			break;
		case 21:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.chongqingCityItems[owner.activity.endCityId]);
			break;
		case 22:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.sichuanCityItems[owner.activity.endCityId]);
			break;
		case 23:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.guizhouCityItems[owner.activity.endCityId]);
			break;
		case 24:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.yunnanCityItems[owner.activity.endCityId]);
			break;
		case 25:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.xizangCityItems[owner.activity.endCityId]);
			break;
		case 26:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.shaanxiCityItems[owner.activity.endCityId]);
			break;
		case 27:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.gansuCityItems[owner.activity.endCityId]);
			break;
		case 28:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.qinghaiCityItems[owner.activity.endCityId]);
			break;
		case 29:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.ningxiaCityItems[owner.activity.endCityId]);
			break;
		case 30:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.xinjiangCityItems[owner.activity.endCityId]);
			break;
		case 31:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.hongkongCityItems[owner.activity.endCityId]);
			break;
		case 32:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.aomenCityItems[owner.activity.endCityId]);
			break;
		case 33:
			owner.activity.populateCitySpinner(owner.activity.endArea,
					owner.activity.taiwanCityItems[owner.activity.endCityId]);
			break;
		}
		// Attached after the list is filled. Each city change replaces the previous county
		// listener, and passing this lets the county listener reach the activity through
		// parent.owner.
		owner.activity.endArea.setOnItemSelectedListener(new CarCountySelectListener(this));	
	}

	/**
	 * When the selection is cleared, endCityId and endCityName keep their previous values.
	 */
	@Override
	public final void onNothingSelected(AdapterView<?> arg0) {
	}	
	
}
