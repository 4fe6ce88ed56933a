/*
 * Checks the origin, destination and plate-number fields, then sends a car search as a GET query.
 * FirstBtn5CarSearchCallback handles the reply.
 */
package com.lanbevo.view;

import android.view.View;

import com.frame.lib.utils.CommonUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lanbevo.base.WlRequest;

final class FirstBtn5SearchClickListener implements View.OnClickListener {
	final FirstBtn5Activity activity;

	FirstBtn5SearchClickListener(FirstBtn5Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		// If isEmpty reports any of the three fields, only a toast appears and no request is sent.
		// For example, a missing plate number blocks the search even when both places are filled.
		if (CommonUtils.isEmpty(activity.fromInput.getText()
				.toString())
				|| CommonUtils.isEmpty(activity.toInput.getText()
						.toString())
				|| CommonUtils.isEmpty(activity.numberInput.getText()
						.toString())) {
			CommonUtils.showToast(this.activity.appContext,
					"信息不完整，请重新填写");

		} else {
			RequestParams params = new RequestParams();
			params.addQueryStringParameter("begin_location", activity.fromInput.getText()
					.toString());
			params.addQueryStringParameter("end_location", activity.toInput.getText()
					.toString());
			params.addQueryStringParameter("car_number", activity.numberInput.getText()
					.toString());
			// url参数：出发地点，目的地点，车牌号
			WlRequest.sendRequestWithLog(activity, "items", HttpRequest.HttpMethod.GET, params, 
			"carSearch.aspx", new FirstBtn5CarSearchCallback(this));
			
		}
	}
}
