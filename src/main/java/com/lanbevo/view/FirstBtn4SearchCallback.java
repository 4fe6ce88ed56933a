/*
 * Handles goods search results: it parses the JSON into goods, replaces the activity's list
 * outright, then refreshes the adapter and the layout. A no-data reply shows a toast instead.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.google.gson.Gson;
import com.lanbevo.base.ResultHandler;

import java.util.List;

final class FirstBtn4SearchCallback extends ResultHandler {
	final FirstBtn4SearchClickListener outer;

	FirstBtn4SearchCallback(FirstBtn4SearchClickListener listener) {
		this.outer = listener;
	}

	@Override
	public void showNoData(Activity activity) {
		// Overrides without calling super, so only the toast runs; it uses the activity's
		// appContext, not the activity parameter.
		CommonUtils.showToast(outer.activity.appContext, "没有查询到相关数据");
	}

	@Override
	public void handleSuccess(Activity activity, Object result) {
		super.handleSuccess(activity, result);
		List list = new Gson().fromJson((String) result,
				new FirstBtn4SearchTypeToken().getType());
		this.outer.activity.goodsList = list;
		this.outer.activity.goodsAdapter.setGoodsList(this.outer.activity.goodsList);
		this.outer.activity.setListLayoutParams();
	}
}
