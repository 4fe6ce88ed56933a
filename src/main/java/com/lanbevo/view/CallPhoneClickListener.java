/*
 * Click handler that passes the "phone" field of the detail JSON captured at construction to
 * CommonUtils.callPhone, using the context of the callback's LogisticsDetailActivity.
 */
package com.lanbevo.view;

import android.view.View;

import com.frame.lib.utils.CommonUtils;

import org.json.JSONObject;

final class CallPhoneClickListener implements View.OnClickListener {
	private final LogisticsDetailCallback outer;
	private final JSONObject jsonobjt;

	CallPhoneClickListener(final LogisticsDetailCallback pOuter, final JSONObject pJsonobjt) {
		super();
		outer = pOuter;
		jsonobjt = pJsonobjt;
	}

	@Override
	public void onClick(final View pA0) {
		CommonUtils.callPhone(
				outer.activity.context, jsonobjt.optString("phone"));
	}
}
