/*
 * On a long press on a goods row, stores that item as the selected goods and asks for delete
 * confirmation through DeleteGoodsConfirmCallback.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

import com.frame.lib.utils.DialogUtil;
import com.lanbevo.bean.GoodsInformation;

final class GoodsItemLongClickListener implements AdapterView.OnItemLongClickListener {

	final MyGoodsListActivity activity;

	GoodsItemLongClickListener(MyGoodsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onItemLongClick(AdapterView<?> arg0, View arg1,
	                                     int position, long arg3) {
		// Set before the dialog because the confirm callback reads the id from selectedGoods;
		// returning true consumes the press.
		activity.selectedGoods = (GoodsInformation) activity.listView.getItemAtPosition(position);
		DialogUtil.showDialog(activity, "是否删除此条货源专线？", new DeleteGoodsConfirmCallback(this, position), false, null);
		return true;
	}

}
