/*
 * On a successful load, parses the JSON string response into a list of LogLineBean, stores it as
 * the activity's lines and sets a new LogLineAdapter over it on the list view.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.google.gson.Gson;
import com.lanbevo.adapter.LogLineAdapter;
import com.lanbevo.base.ResultHandler;
import com.lanbevo.bean.LogLineBean;


final class LogLineLoadCallback extends ResultHandler {
	final ManagerLogLineActivity activity;

	LogLineLoadCallback(ManagerLogLineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleSuccess(Activity activity, Object object) {
		super.handleSuccess(activity, object);
		// A non-string response object fails the cast here.
		this.activity.lines = new Gson().fromJson((String) object, new LogLineTypeToken().getType());
		this.activity.lineAdapter = new LogLineAdapter(this.activity.lines, this.activity.context);
		this.activity.listView.setAdapter(this.activity.lineAdapter);
	}
}
