/*
 * Shows the latest announcement on FirstActivity: a successful reply is parsed from JSON into a
 * NewInformation stored in news, whose title and update time fill the two labels; on error, a
 * fixed message replaces the content.
 */
package com.lanbevo.view;

import android.app.Activity;
import android.view.View;

import com.frame.lib.storage.Logger;
import com.google.gson.Gson;
import com.lanbevo.base.ResultHandler;
import com.lanbevo.bean.NewInformation;

final class NewsCallback extends ResultHandler
{
	final FirstActivity	owner;

	NewsCallback(FirstActivity activity)
	{
		this.owner = activity;
	}

	@Override
	public final void handleError(Activity act, String msg)
	{
		super.handleError(act, msg);
		this.owner.adContent.setText("无法获取到最新公告");
		// The time label takes no space when no announcement could be fetched.
		this.owner.adTime.setVisibility(View.GONE);
	}

	@Override
	public final void handleSuccess(Activity act, Object result)
	{
		super.handleSuccess(act, result);
		Logger.debug("news=" + result);
		// result is cast to String and must hold a single JSON object.
		this.owner.news = new Gson().fromJson((String) result, NewInformation.class);
		this.owner.adContent.setText(this.owner.news.getTitle());
		this.owner.adTime.setText(this.owner.news.getUpdate_time());
	}
}
