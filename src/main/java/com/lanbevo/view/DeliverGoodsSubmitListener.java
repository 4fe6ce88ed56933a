/*
 * Validates the receiver form in DeliverGoodsActivity and, once every required text field has
 * content, posts the contact with the three spinner selections to addContact.aspx. Checks run in a
 * fixed order and stop at the first empty field, so only that field gets an error mark. The reply
 * goes to DeliverContactCallback, which receives this listener and reaches the activity through
 * its package-visible activity field.
 */
package com.lanbevo.view;

import android.app.Activity;
import android.view.View;

import com.frame.lib.utils.CommonUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;

final class DeliverGoodsSubmitListener implements View.OnClickListener {

	final DeliverGoodsActivity activity;
	
	DeliverGoodsSubmitListener(DeliverGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Example: an empty contact and an empty mobile mark only the contact field; the mobile
		// error appears after the contact is filled.
		if (CommonUtils.isEmpty(activity.receiveContact.getText().toString())) {
			activity.receiveContact.setError("联系人不能为空");
		} else if (CommonUtils.isEmpty(activity.receiveCompany.getText().toString())) {
			activity.receiveCompany.setError("公司不能为空");
		} else if (CommonUtils.isEmpty(activity.receiveArea.getText().toString())) {
			activity.receiveArea.setError("地区不能为空");
		} else if (CommonUtils.isEmpty(activity.receiptMobile.getText().toString())) {
			activity.receiptMobile.setError("手机号不能为空");
		} else if (CommonUtils.isEmpty(activity.receiptAddress.getText().toString())) {
			activity.receiptAddress.setError("地址不能为空");
		} else {
			RequestParams params = new RequestParams();
			// The id comes from the static UserSession.userId, sent as a decimal string.
			params.addBodyParameter("id", String.valueOf(UserSession.userId));
			params.addBodyParameter("name", activity.receiveContact.getText().toString());
			params.addBodyParameter("company", activity.receiveCompany.getText().toString());
			params.addBodyParameter("phone", activity.receiptMobile.getText().toString());
			params.addBodyParameter("address", activity.receiptAddress.getText().toString());
			// Spinner values are not checked; getSelectedItem returns null when a spinner has no
			// selection, and toString would then throw.
			params.addBodyParameter("province", activity.provinceSpinner.getSelectedItem().toString());
			params.addBodyParameter("city", activity.citySpinner.getSelectedItem().toString());
			params.addBodyParameter("area", activity.countySpinner.getSelectedItem().toString());
			
			// appContext is cast to Activity, so it must hold the activity instance itself, or the
			// cast throws ClassCastException.
			WlRequest.sendRequest((Activity) this.activity.appContext, HttpRequest.HttpMethod.POST, params,
					"addContact.aspx", new DeliverContactCallback(this));
		}
	}
	
}
