/*
 * Handles a successful car list response: the JSON string is parsed into a list of CarListBean,
 * and a new CarListAdapter over it replaces the list view's adapter.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.google.gson.Gson;
import com.lanbevo.adapter.CarListAdapter;
import com.lanbevo.base.ResultHandler;
import com.lanbevo.bean.CarListBean;


final class CarListLoadCallback extends ResultHandler {
	final ManagerCarListActivity activity;

	CarListLoadCallback(ManagerCarListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleSuccess(Activity activity, Object object) {
		super.handleSuccess(activity, object);
		// The response object is cast to String, so a non-string result throws here; the shared
		// cars list is replaced, and later listeners read the new one.
		this.activity.cars = new Gson().fromJson((String) object, new CarListTypeToken().getType());
		this.activity.carAdapter = new CarListAdapter(this.activity.cars, this.activity.context);
		this.activity.listView.setAdapter(this.activity.carAdapter);
	}
}
