/*
 * Parses the banner image reply as a JSON list of HomeImgBean, shows it in SecondActivity's banner
 * pager, and starts automatic scrolling. On error, it shows a fixed toast.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.UiUtils;
import com.google.gson.Gson;
import com.lanbevo.adapter.HomeBannerAdapter;
import com.lanbevo.base.ResultHandler;

import java.lang.reflect.Type;

final class SecondHomeImgCallback extends ResultHandler {

	final SecondActivity activity;

	SecondHomeImgCallback(SecondActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleSuccess(Activity activity, Object result) {
		super.handleSuccess(activity, result);
		
	    HomeImgTypeToken token = new HomeImgTypeToken();
		Gson json = new Gson();
		Type _tyep = token.getType();
		this.activity.bannerList = json.fromJson((String) result, _tyep);
		this.activity.bannerAdapter = new HomeBannerAdapter(this.activity.bannerList, this.activity.appContext);
		this.activity.bannerPager.setAdapter(this.activity.bannerAdapter);
		// Scrolling starts only after bannerList is set, because SecondRotateTask takes its index
		// modulo bannerList.size().
		SecondActivity.startBannerScroll(this.activity);


	}

	@Override
	public final void handleError(Activity activity, String e) {
		super.handleError(activity, e);
		// The toast shows a fixed message; the error text e is not included.
		UiUtils.showToast(this.activity.appContext, "获取图片失败");
	}
}
