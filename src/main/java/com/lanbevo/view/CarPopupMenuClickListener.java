/*
 * Dispatches the car options popup buttons for one row. Edit and upload open their screens with
 * the row's car as a serializable extra. Cancel does nothing extra, and all three close the popup.
 */
package com.lanbevo.view;

import android.view.View;

import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;

final class CarPopupMenuClickListener implements View.OnClickListener {
	final ManagerCarListActivity activity;
	int position;

	public CarPopupMenuClickListener(ManagerCarListActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
			case R.id.pop_cover_setting_btn:	//修改
				CommonUtils.startActivityWithSerializable(activity.context, ReleaseCarActivity.class, "carline", activity.cars.get(position - 1));
				break;
			case R.id.pop_cover_look_btn:	//上传图片
                CommonUtils.startActivityWithSerializable(activity.context, UploadCarPicture.class, "key", activity.cars.get(position - 1));
				break;
			case R.id.pop_cover_cancel_btn:	//取消
				break;
			// Clicks from any other view return early and leave the popup open.
			default:
				return;
		}
		activity.optionsPopup.dismiss();
	}
}
