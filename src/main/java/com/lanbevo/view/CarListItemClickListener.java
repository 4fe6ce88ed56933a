/*
 * Responds to a tap on a car row by building and showing an options popup whose buttons are
 * handled by a CarPopupMenuClickListener bound to the tapped position.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

import com.lanbevo.widget.CoverSettingPopup;

final class CarListItemClickListener implements AdapterView.OnItemClickListener {
	final ManagerCarListActivity activity;

	CarListItemClickListener(ManagerCarListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> arg0, View view, int position,
	                              long id) {
		// Taps are ignored until the car list has loaded with at least one entry.
		if (activity.cars != null && activity.cars.size() != 0) {
			activity.optionsPopup = new CoverSettingPopup(activity.context,
					new CarPopupMenuClickListener(activity, position), "查看修改车源信息",
					"上传图片", null, "取消");
			activity.optionsPopup.show();
		}
	}
}
