/*
 * Loads the banner images for LogisticsDetailActivity: a successful response, which must be a JSON
 * array string, is parsed by Gson into HomeImgBean items and shown through a HomeBannerAdapter on
 * the ViewPager, and then the rotation starts. An error only shows a toast.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.google.gson.Gson;
import com.lanbevo.adapter.HomeBannerAdapter;
import com.lanbevo.base.ResultHandler;

final class LogisticsImageCallback extends ResultHandler {
	
	private final LogisticsDetailActivity activity;
	
	LogisticsImageCallback(final LogisticsDetailActivity pActivity) {
		super();
		activity = pActivity;
	}

	@Override
	public void handleSuccess(final Activity pActivity, final Object pResult) {
		super.handleSuccess(pActivity, pResult);
		// Each success replaces the earlier list and adapter with new ones.
		activity.imageList = new Gson().fromJson((String) pResult,
				new LogisticsImageListType().getType());
		
		activity.bannerAdapter = new HomeBannerAdapter(activity.imageList, activity.context);
		activity.viewPager.setAdapter(activity.bannerAdapter);
		// The rotation starts only after imageList and the adapter are set.
		LogisticsDetailActivity.startBannerScroll(activity);
	}
	
	@Override
	public void handleError(final Activity pActivity, final String pMessage) {
		super.handleError(pActivity, pMessage);
		CommonUtils.showToast(activity.context, "获取图片失败");
	}
}
