/*
 * Receives FirstBtn4Activity's banner images. On success the Gson-parsed HomeImgBean list is
 * stored in bannerList rather than banners, shown through a HomeBannerAdapter, and the activity's
 * own startAutoScroll is called. On error the user sees a toast saying the images failed to load.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.google.gson.Gson;
import com.lanbevo.adapter.HomeBannerAdapter;
import com.lanbevo.base.ResultHandler;


/**
 * banner回调
 */
final class FirstBtn4HomeImgCallback extends ResultHandler
{
	
	final FirstBtn4Activity activity;
	
	FirstBtn4HomeImgCallback(FirstBtn4Activity mActivity)
	{
		this.activity = mActivity;
	}
	
	@Override
	public void handleSuccess(Activity context, Object result)
	{
		super.handleSuccess(context, result);
		activity.bannerList =
				new Gson().fromJson((String) result, new FirstBtn4HomeImgTypeToken().getType());
		activity.bannerAdapter = new HomeBannerAdapter(activity.bannerList, this.activity.context);
		activity.viewPager.setAdapter(activity.bannerAdapter);
		// Auto-scrolling starts only after the adapter holds the freshly parsed list.
		activity.startAutoScroll();
	}
	
	@Override
	public void handleError(Activity context, String error)
	{
		super.handleError(context, error);
		CommonUtils.showToast(activity.context, "获取图片失败");
	}
}
