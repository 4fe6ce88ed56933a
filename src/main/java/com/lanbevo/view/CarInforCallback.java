/*
 * Handles the banner-image request for CarInforActivity. On success it parses the JSON reply into
 * bannerImages, builds a HomeBannerAdapter for viewPager and then starts banner scrolling. On
 * error it shows a failure toast and leaves the pager unchanged.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.google.gson.Gson;
import com.lanbevo.adapter.HomeBannerAdapter;
import com.lanbevo.base.ResultHandler;

final class CarInforCallback extends ResultHandler {

	private final CarInforActivity activity;

	CarInforCallback(CarInforActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleSuccess(final Activity act, final Object result) {
		super.handleSuccess(act, result);
		Gson gson = new Gson();
		// The result is cast to String, so the reply must be the raw JSON text of a HomeImgBean
		// array.
		this.activity.bannerImages = gson.fromJson(
				(String) result, 
				new HomeImgListToken().getType());
		this.activity.pagerAdapter = new HomeBannerAdapter(this.activity.bannerImages, this.activity.appContext);
		this.activity.viewPager.setAdapter(this.activity.pagerAdapter);
		CarInforActivity.startBannerScroll(this.activity);
	}

	@Override
	public final void handleError(Activity activity, String msg) {
		super.handleError(activity, msg);
		
		// Uses the activity's appContext, not the Activity passed in.
		CommonUtils.showToast(this.activity.appContext, "获取图片失败");
	}

}
