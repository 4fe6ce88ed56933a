package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.storage.Logger;
import com.google.gson.Gson;
import com.lanbevo.base.ResultHandler;
import com.lanbevo.bean.NewInformation;

/**
 * Loads the latest announcement into the home screen header.
 */
final class NewsCallback extends ResultHandler
{
	final FirstActivity	owner;

	NewsCallback(FirstActivity paramFirstActivity)
	{
		this.owner = paramFirstActivity;
	}

	@Override
	public final void handleError(Activity paramActivity, String paramString)
	{
		super.handleError(paramActivity, paramString);
		this.owner.adContent.setText("无法获取到最新公告");
		// 8 is View.GONE, so the time label takes no space when no announcement could be fetched.
		this.owner.adTime.setVisibility(8);
	}

	@Override
	public final void handleSuccess(Activity paramActivity, Object paramObject)
	{
		super.handleSuccess(paramActivity, paramObject);
		Logger.debug("news=" + paramObject);
		// The payload is a JSON string parsed into NewInformation. The result is kept on the owner
		// as well as shown.
		this.owner.news = ((NewInformation) new Gson().fromJson((String) paramObject, NewInformation.class));
		this.owner.adContent.setText(this.owner.news.getTitle());
		this.owner.adTime.setText(this.owner.news.getUpdate_time());
	}
}
