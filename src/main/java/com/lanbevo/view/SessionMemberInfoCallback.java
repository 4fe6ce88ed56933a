/*
 * Handles the member-info response for LogisticsMainActivity. It copies the name, region, phone,
 * mobile, address and owner from the MemberInfoBean into UserSession's static fields, and shows a
 * toast on failure.
 */
package com.lanbevo.view;

import android.app.Activity;
import android.util.Log;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;
import com.lanbevo.base.UserSession;
import com.lanbevo.bean.MemberInfoBean;

final class SessionMemberInfoCallback extends ResultHandler {

    /**
     * Activity
     */
    final LogisticsMainActivity activity;

    SessionMemberInfoCallback(LogisticsMainActivity logisticsMainActivity) {
        activity = logisticsMainActivity;
    }

    @Override
    public final void handleSuccess(Activity activity, Object body) {
        super.handleSuccess(activity, body);
        final MemberInfoBean info = (MemberInfoBean) body;
        // 全局化公司信息
        UserSession.companyName = info.getName();
        Log.e("jdoe", "companyname = " + info.getName());
        // region is the province, city and area names, each converted by toRegionName, run
        // together with no separator, so parts "A", "B" and "C" give "ABC".
        UserSession.region = String.valueOf(LogisticsMainActivity.toRegionName(info.getProvince()))
                + LogisticsMainActivity.toRegionName(info.getCity())
                + LogisticsMainActivity.toRegionName(info.getArea());

        UserSession.phone = info.getPhone();
        UserSession.mobile = info.getMobile();
        UserSession.address = info.getAddress();
        UserSession.owner = info.getOwner();
    }

    @Override
    public final void handleError(Activity activity, String errorMessage) {
        super.handleError(activity, errorMessage);
        // The toast is shown on the stored LogisticsMainActivity, not on the activity argument.
        CommonUtils.showToast(this.activity, "获取信息失败");
    }
}
