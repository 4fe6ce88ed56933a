/*
 * Turns a long press on a car row into a delete confirmation dialog that carries the car's id to
 * DeleteCarConfirmCallback.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

import com.frame.lib.utils.DialogUtil;

final class CarListItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final ManagerCarListActivity activity;

	CarListItemLongClickListener(ManagerCarListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onItemLongClick(AdapterView<?> arg0, View arg1,
	                                     int position, long id) {
		// The row's car is cars.get(position - 1), so position 1 selects the first car; returning
		// true consumes the press so no tap follows.
		DialogUtil.showDialog(activity, "是否删除该车源信息", new DeleteCarConfirmCallback(this, position), true, Integer.valueOf(activity.cars.get(position-1).getId()));
		return true;
	}
}
