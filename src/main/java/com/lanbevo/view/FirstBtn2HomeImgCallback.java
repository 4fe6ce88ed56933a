/*
 * Receives FirstBtn2Activity's banner images. On success the string result is deserialized with
 * Gson into a list of HomeImgBean, wrapped in a HomeBannerAdapter on the view pager, and
 * auto-scrolling starts. On error the user sees a toast saying the images failed to load.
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
final class FirstBtn2HomeImgCallback extends ResultHandler
{
	
	final FirstBtn2Activity activity;
	
	FirstBtn2HomeImgCallback(FirstBtn2Activity mActivity)
	{
		this.activity = mActivity;
	}
	
	@Override
	public void handleSuccess(Activity context, Object result)
	{
		super.handleSuccess(context, result);
		activity.banners =
				new Gson().fromJson((String) result, new FirstBtn2HomeImgTypeToken().getType());
		activity.bannerAdapter = new HomeBannerAdapter(activity.banners, this.activity.context);
		activity.viewPager.setAdapter(activity.bannerAdapter);
		// Scrolling starts only after banners is assigned, because the banner task cycles through
		// banners.size().
		FirstBtn2Activity.startBannerScroll(activity);
	}
	
	@Override
	public void handleError(Activity context, String error)
	{
		super.handleError(context, error);
		CommonUtils.showToast(activity.context, "获取图片失败");
	}
}
