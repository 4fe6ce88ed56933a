/*
 * Handles the reply to the member-profile request for PersonalActivity: after the base handler
 * runs, a success passes the result, cast to MemberInfoBean, to showProfile, and an error shows a
 * failure toast on the activity's app context.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;
import com.lanbevo.bean.MemberInfoBean;

/**
 * Shows the member's profile (getCompanyInfo.aspx) on the personal screen.
 */
final class PersonalInfoCallback extends ResultHandler {

	final PersonalActivity activity;

	PersonalInfoCallback(PersonalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleSuccess(Activity act, Object result) {
		super.handleSuccess(act, result);
		activity.showProfile((MemberInfoBean) result);
	}

	@Override
	public void handleError(Activity act, String message) {
		super.handleError(act, message);
		CommonUtils.showToast(activity.appContext, "获取信息失败");
	}
}
