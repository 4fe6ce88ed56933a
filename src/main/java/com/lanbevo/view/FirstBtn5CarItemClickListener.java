/*
 * Opens CarInforActivity for a tapped row and passes that row's CarInformation under the extra key
 * "bean".
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.bean.CarInformation;

final class FirstBtn5CarItemClickListener implements AdapterView.OnItemClickListener {
	final FirstBtn5Activity activity;

	FirstBtn5CarItemClickListener(FirstBtn5Activity activity){
		this.activity=activity;
	}
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Gets the item from the list view rather than from carList, so the position is resolved
		// by the same adapter that numbered the rows.
		CarInformation car = (CarInformation) this.activity.carListView.getItemAtPosition(position);
		CommonUtils.startActivityWithSerializable(this.activity, CarInforActivity.class, "bean", car);

		}
}
