/*
 * Click handler that passes the "queryPhone" field of the detail JSON captured at construction to
 * CommonUtils.callPhone, using the context of the callback's LogisticsDetailActivity.
 */
package com.lanbevo.view;

import android.view.View;

import com.frame.lib.utils.CommonUtils;

import org.json.JSONObject;

final class CallQueryPhoneClickListener implements
		View.OnClickListener {
	private final LogisticsDetailCallback outer;
	private final JSONObject jsonobjt;

	CallQueryPhoneClickListener(final LogisticsDetailCallback pOuter, final JSONObject pJsonobjt) {
		super();
		outer = pOuter;
		jsonobjt = pJsonobjt;
	}

	@Override
	public void onClick(final View pArg0) {
		CommonUtils.callPhone(
				outer.activity.context, jsonobjt.optString("queryPhone"));
	}
}
