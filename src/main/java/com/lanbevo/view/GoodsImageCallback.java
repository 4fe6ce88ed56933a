/*
 * Loads the goods images for GoodsInforActivity: a successful response is parsed by Gson into
 * HomeImgBean items and wrapped in a HomeBannerAdapter on the ViewPager, and then the rotation
 * starts. An error only shows a toast.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.google.gson.Gson;
import com.lanbevo.adapter.HomeBannerAdapter;
import com.lanbevo.base.ResultHandler;

final class GoodsImageCallback extends ResultHandler {
	
	private final GoodsInforActivity activity;
	
	GoodsImageCallback(final GoodsInforActivity pActivity) {
		super();
		activity = pActivity;
	}

	@Override
	public void handleSuccess(final Activity pActivity, final Object pResult) {
		super.handleSuccess(pActivity, pResult);
		// The response must be a JSON array string, because the cast fails for any other result
		// type; each success replaces the earlier list and adapter.
		activity.imageList = new Gson().fromJson((String) pResult,
				new GoodsImageListType().getType());
		
		activity.bannerAdapter = new HomeBannerAdapter(activity.imageList, activity.context);
		activity.viewPager.setAdapter(activity.bannerAdapter);
		// The rotation starts only after imageList and the adapter are set.
		GoodsInforActivity.startBannerScroll(activity);
	}
	
	@Override
	public void handleError(final Activity pActivity, final String pMessage) {
		super.handleError(pActivity, pMessage);
		CommonUtils.showToast(activity.context, "获取图片失败");
	}
}
