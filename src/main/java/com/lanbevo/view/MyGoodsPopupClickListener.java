/*
 * Dispatches the goods options popup buttons: one opens ReleaseGoodsActivity and another
 * UploadGoodsPicture, each given the selected goods under the bean key, and every handled button
 * dismisses the popup.
 */
package com.lanbevo.view;

import android.os.Bundle;
import android.view.View;

import com.kuangcheng.lanbevo.R;

final class MyGoodsPopupClickListener implements View.OnClickListener {
	final MyGoodsListActivity activity;

	MyGoodsPopupClickListener(MyGoodsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
			case R.id.pop_cover_setting_btn:
				activity.optionsPopup.dismiss();
				break;
			case R.id.pop_cover_look_btn:	//修改
				// selectedGoods was set by the row tap that opened the popup.
				Bundle args = new Bundle();
				args.putSerializable("bean", activity.selectedGoods);
				activity.openActivity(ReleaseGoodsActivity.class, args);
				activity.optionsPopup.dismiss();
				break;
			case R.id.pop_cover_del_btn:	//上传图片
				Bundle tempArgs = new Bundle();
				tempArgs.putSerializable("bean", activity.selectedGoods);
				activity.openActivity(UploadGoodsPicture.class, tempArgs);
				activity.optionsPopup.dismiss();
				break;
			case R.id.pop_cover_cancel_btn:	//取消
				activity.optionsPopup.dismiss();
				break;
			// Clicks from other views return without dismissing the popup.
			default:
				return;
		}
	}
}
