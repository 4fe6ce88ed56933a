/*
 * Builds a goods search from the origin and destination text fields and the type selected in
 * styleSpinner. It sends the search as a GET query, and FirstBtn4SearchCallback handles the reply.
 */
package com.lanbevo.view;

import android.view.View;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lanbevo.base.WlRequest;

final class FirstBtn4SearchClickListener implements android.view.View.OnClickListener {
	final FirstBtn4Activity activity;

	FirstBtn4SearchClickListener(FirstBtn4Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Fields are sent as typed, empty ones included. styleSpinner must have a selected item,
		// or the toString call fails.
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("begin_location", activity.fromInput.getText().toString());
		params.addQueryStringParameter("end_location", activity.toInput.getText().toString());
		params.addQueryStringParameter("type", activity.styleSpinner.getSelectedItem().toString());
		// url参数：出发地点，目的地点，类型
		WlRequest.sendRequestWithLog(activity, "items", HttpRequest.HttpMethod.GET, params, "goodsSearch.aspx",
				new FirstBtn4SearchCallback(this));
	}
}
