/*
 * Handles the company-info response for LogisticsMainActivity. It copies the company name, license
 * and logo from the MemberInfoBean into UserSession's static fields, using fallback text when the
 * name or license is empty. It also saves the name under the key "comp".
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;
import com.lanbevo.base.UserSession;
import com.lanbevo.bean.MemberInfoBean;

final class CompanyInfoCallback extends ResultHandler {

    /**
     * Activity
     */
    final LogisticsMainActivity activity;

    CompanyInfoCallback(LogisticsMainActivity logisticsMainActivity) {
        activity = logisticsMainActivity;
    }

    @Override
    public final void handleSuccess(Activity activity, Object body) {
        super.handleSuccess(activity, body);
        // body is cast straight to MemberInfoBean, so the request must deliver that bean, not a
        // JSON string.
        final MemberInfoBean info = (MemberInfoBean) body;
        // 全局化公司信息
        UserSession.companyName = CommonUtils.isEmpty(info
                .getCompany_name()) ? "暂无企业信息" : info
                .getCompany_name();
        UserSession.license = CommonUtils.isEmpty(info.getLicense()) ? "暂无营业执照信息" : info
                .getLicense();
        // Unlike the name and license, the logo gets no fallback, so an empty or null value is
        // stored as it is.
        UserSession.logo = info.getLogo();

        // The saved value may be the fallback text when the company name was empty.
        CommonUtils.saveStringValue2("comp",
                UserSession.companyName);
    }

    @Override
    public final void handleError(Activity activity, String errorMessage) {
        super.handleError(activity, errorMessage);
        // The toast is shown on the stored LogisticsMainActivity, not on the activity argument.
        CommonUtils.showToast(this.activity, "获取信息失败");
    }
}
