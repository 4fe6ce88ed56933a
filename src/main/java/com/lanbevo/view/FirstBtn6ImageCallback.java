/*
 * Receives the banner image list for FirstBtn6Activity: on success it parses the JSON text into
 * HomeImgBean items, puts a HomeBannerAdapter on the ViewPager and starts auto scrolling, and on
 * error it shows a toast. Both paths dismiss the activity's static loading dialog.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.google.gson.Gson;
import com.lanbevo.adapter.HomeBannerAdapter;
import com.lanbevo.base.ResultHandler;

final class FirstBtn6ImageCallback extends ResultHandler {
	
private final FirstBtn6Activity activity;
	
	FirstBtn6ImageCallback(final FirstBtn6Activity pActivity) {
		super();
		activity = pActivity;
	}

	@Override
	public void handleSuccess(final Activity pActivity, final Object pResult) {
		super.handleSuccess(pActivity, pResult);
		FirstBtn6Activity.loadingDialog.dismiss();
		// pResult must be the raw JSON text, and the TypeToken subclass supplies the generic list
		// type that Gson needs.
		activity.bannerList = new Gson().fromJson((String) pResult,
				new FirstBtn6HomeImgListType().getType());
		
		activity.bannerAdapter = new HomeBannerAdapter(activity.bannerList, activity.context);
		activity.viewPager.setAdapter(activity.bannerAdapter);
		// startAutoScroll is called only after bannerList and the adapter are in place.
		activity.startAutoScroll();
	}
	
	@Override
	public void handleError(final Activity pActivity, final String pMessage) {
		super.handleError(pActivity, pMessage);
		FirstBtn6Activity.loadingDialog.dismiss();
		CommonUtils.showToast(activity.context, "获取图片失败");
	}
}
