/*
 * Applies the fetched member profile to the session and to the enterprise form. On success, the
 * profile's company, address, phone and name values go into UserSession's static fields, and the
 * text fields and logo are filled. The region is shown through showRegion, and each service
 * checkbox whose label matches a returned value is ticked. On error, only a toast appears and the
 * form keeps its contents.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;
import com.lanbevo.base.UserSession;
import com.lanbevo.bean.MemberInfoBean;

final class MemberInfoCallback extends ResultHandler
{
	final EnterpriseActivity	owner;

	MemberInfoCallback(EnterpriseActivity activity)
	{
		this.owner = activity;
	}

	@Override
	public final void handleError(Activity act, String msg)
	{
		super.handleError(act, msg);
		CommonUtils.showToast(this.owner.appContext, "获取信息失败");
	}

	@Override
	public final void handleSuccess(Activity act, Object result)
	{
		super.handleSuccess(act, result);
		// Unlike the string replies parsed elsewhere, this result is cast directly to
		// MemberInfoBean.
		MemberInfoBean info = (MemberInfoBean) result;
		UserSession.companyName = info.getCompany_name();
		// The parts are joined with no separator; for example, province "A", city "B" and area "C"
		// give "ABC".
		UserSession.fullAddress = info.getProvince() + info.getCity() + info.getArea();
		UserSession.phone = info.getPhone();
		UserSession.mobile = info.getMobile();
		UserSession.address = info.getAddress();
		UserSession.name = info.getName();
		this.owner.companyText.setText(info.getCompany_name());
		this.owner.describeText.setText(info.getDescribe());
		this.owner.licenseText.setText(info.getLicense());
		CommonUtils.loadImage(this.owner.appContext, this.owner.logoImage, info.getLogo());
		this.owner.showRegion(info);
		String[] service_type = info.getService_type();
		String[] service_content = info.getService_content();

		// Each returned value is compared with the labels of both service-type boxes. A box is
		// only ever checked here, never cleared, so a box that was already ticked stays ticked.
		// Example: service_type ["X"] ticks the box whose label is exactly X.
		for (int i = 0; i < service_type.length; i++)
		{
			if (this.owner.serviceTypeOne.getText().toString().equals(service_type[i]))
				this.owner.serviceTypeOne.setChecked(true);
			if (this.owner.serviceTypeTwo.getText().toString().equals(service_type[i]))
				this.owner.serviceTypeTwo.setChecked(true);
		}

		for (int i = 0; i < service_content.length; i++)
		{
			if (this.owner.contentOne.getText().toString().equals(service_content[i]))
				this.owner.contentOne.setChecked(true);
			if (this.owner.contentTwo.getText().toString().equals(service_content[i]))
				this.owner.contentTwo.setChecked(true);
			if (this.owner.contentThree.getText().toString().equals(service_content[i]))
				this.owner.contentThree.setChecked(true);
			if (this.owner.contentFour.getText().toString().equals(service_content[i]))
				this.owner.contentFour.setChecked(true);
			if (this.owner.contentFive.getText().toString().equals(service_content[i]))
				this.owner.contentFive.setChecked(true);
			if (this.owner.contentSix.getText().toString().equals(service_content[i]))
				this.owner.contentSix.setChecked(true);
			if (this.owner.contentSeven.getText().toString().equals(service_content[i]))
				this.owner.contentSeven.setChecked(true);
			if (this.owner.contentEight.getText().toString().equals(service_content[i]))
				this.owner.contentEight.setChecked(true);
		}
	}
}
