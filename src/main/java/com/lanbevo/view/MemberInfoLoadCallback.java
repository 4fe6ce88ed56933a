/*
 * Fills the member info form from a loaded MemberInfoBean: each text field gets its bean value,
 * the province spinner is set to the bean's province, and the city list is rebuilt. On error, only
 * a failure toast is shown.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.bean.MemberInfoBean;
import com.lanbevo.base.ResultHandler;
import com.frame.lib.storage.Logger;
import com.frame.lib.utils.CommonUtils;

final class MemberInfoLoadCallback extends ResultHandler {
	final MembersInfoActivity activity;

	MemberInfoLoadCallback(MembersInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleSuccess(Activity activity, Object obj) {
		super.handleSuccess(activity, obj);
		Logger.debug("onsuccess" + obj.toString());
		// The result arrives as a MemberInfoBean already, not as JSON text, unlike the list load
		// callbacks.
		this.activity.memberInfo = (MemberInfoBean) obj;
		this.activity.contactEdit.setText(this.activity.memberInfo.getOwner());
		this.activity.addressEdit.setText(this.activity.memberInfo.getAddress());
		this.activity.postalCodeEdit.setText(this.activity.memberInfo.getZip_code());
		this.activity.phoneEdit.setText(this.activity.memberInfo.getPhone());
		this.activity.emailEdit.setText(this.activity.memberInfo.getEmail());
		this.activity.companyEdit.setText(this.activity.memberInfo.getName());
		this.activity.qqEdit.setText(this.activity.memberInfo.getQq());
		this.activity.mobileEdit.setText(this.activity.memberInfo.getMobile());

		// Stays 0 when no province matches, so the first entry is selected; with duplicate names
		// the last match wins, e.g. a match at indexes 2 and 5 gives 5.
		int selectItem = 0;
		for (int i = 0; i < this.activity.getResources().getStringArray(R.array.province_item).length; i++) {
			if (this.activity.getResources().getStringArray(R.array.province_item)[i].equals(this.activity.memberInfo.getProvince())) {
				selectItem = i;
			}
		}
		this.activity.provinceSpinner.setSelection(selectItem);
		// The cities are refilled here too, because selecting the province already shown fires no
		// selection event.
		this.activity.setFirstSpinnerAdapter();
	}

	@Override
	public void handleError(Activity activity, String errInfo) {
		super.handleError(activity, errInfo);
		CommonUtils.showToast(this.activity.context, "获取信息失败");
	}
}
