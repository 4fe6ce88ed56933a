/*
 * Handles the car-list response. It parses JSON into CarInformation objects, then appends them to
 * the activity's carList or replaces it, depending on whether loadType is null, and passes the
 * list to carAdapter. Both success and finish dismiss the shared static progressDialog. Finishing
 * also stops the list's refresh and load-more states and lays the list out again.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.google.gson.Gson;
import com.lanbevo.base.ResultHandler;
import com.lanbevo.bean.CarInformation;
import com.lanbevo.common.LoadType;

import java.util.List;

final class FirstBtn5CarListCallback extends ResultHandler {
	final FirstBtn5Activity activity;
	/**
	 * Only whether this is null is ever checked; its value is never read.
	 */
	final private LoadType loadType;

	FirstBtn5CarListCallback(FirstBtn5Activity activity, LoadType loadType) {
		this.activity = activity;
		this.loadType = loadType;
	}

	@Override
	public void handleSuccess(Activity activity, Object result) {
		super.handleSuccess(activity, result);
		FirstBtn5Activity.progressDialog.dismiss();
		Gson gson = new Gson();
		java.lang.reflect.Type type = new FirstBtn5CarListTypeToken().getType();

		//request不为空时追加到列表，否则替换列表
		List<CarInformation> carListBean = gson.fromJson((String) result, type);
			// For example, with 10 cars shown and 10 parsed, appending leaves 20 in carList, while
			// replacing leaves 10.
			if (loadType != null) {
				this.activity.carList.addAll(carListBean);
				this.activity.carAdapter.setCars(this.activity.carList);
			} else {
				this.activity.carList = carListBean;			
				this.activity.carAdapter.setCars(this.activity.carList);
			}
	}

	@Override
	public void hideLoading(Activity activity) {
		super.hideLoading(activity);
		FirstBtn5Activity.progressDialog.dismiss();
		this.activity.carListView.stopRefresh();
		this.activity.carListView.stopLoadMore();
		this.activity
		.setListLayoutParams();
		
	}

	
}
