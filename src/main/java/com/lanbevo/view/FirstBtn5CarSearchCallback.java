/*
 * Handles car search replies. A result replaces the activity's carList with the parsed cars and
 * refreshes the adapter and the layout. A no-data reply dismisses the progress dialog and shows a
 * toast.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.google.gson.Gson;
import com.lanbevo.base.ResultHandler;

import java.util.List;

final class FirstBtn5CarSearchCallback extends ResultHandler {
	final FirstBtn5SearchClickListener outer;

	FirstBtn5CarSearchCallback(
			FirstBtn5SearchClickListener listener) {
		this.outer = listener;
	}

	@Override
	public void showNoData(Activity activity) {
		// Skips super, so dismissing the dialog and showing the toast are the whole of the no-data
		// handling.
		BaseActivity.progressDialog.dismiss();
		CommonUtils.showToast(this.outer.activity.appContext, "没有查询到相关数据");
		
	}

	@Override
	public void handleSuccess(Activity activity, Object result) {
		super.handleSuccess(activity, result);
		List list = new Gson()
				.fromJson((String) result,
						new FirstBtn5CarSearchTypeToken()
								.getType());
		this.outer.activity.carList = list;
		this.outer.activity.carAdapter.setCars(this.outer.activity.carList);
		this.outer.activity.setListLayoutParams();
	}
}
