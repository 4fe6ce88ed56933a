/*
 * On a goods row tap, records the tapped item as the activity's selected goods and shows the
 * options popup, whose buttons go to the activity's clickListener.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

import com.lanbevo.bean.GoodsInformation;
import com.lanbevo.widget.CoverSettingPopup;

final class GoodsItemClickListener implements AdapterView.OnItemClickListener {
	final MyGoodsListActivity activity;

	GoodsItemClickListener(MyGoodsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> arg0, View arg1, int position,
	                              long arg3) {
		activity.selectedGoods = (GoodsInformation) activity.listView.getItemAtPosition(position);
		// The popup is built on the first tap and reused after; the isShowing check keeps it from
		// being shown twice.
		if (activity.optionsPopup == null) {
			activity.optionsPopup = new CoverSettingPopup(activity, activity.clickListener, null,
					"查看或修改货源信息", "上传图片", "取消");
		}
		if(!activity.optionsPopup.isShowing()){
			activity.optionsPopup.show();
		}
	}
}
