/*
 * Loads the banner images. On success it parses the JSON into HomeImgBean items, builds a
 * HomeBannerAdapter over them, attaches the adapter to the pager and starts auto-scroll. On
 * failure it shows a toast.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.google.gson.Gson;
import com.lanbevo.adapter.HomeBannerAdapter;
import com.lanbevo.base.ResultHandler;

final class FirstBtn5ImageCallback extends ResultHandler {
	final FirstBtn5Activity activity;

	FirstBtn5ImageCallback(FirstBtn5Activity activity) {
		this.activity = activity;
	}

		@Override
		public void handleSuccess(Activity activity, Object result) {
			super.handleSuccess(activity, result);
			Gson gson = new Gson();
			java.lang.reflect.Type type = new FirstBtn5ImageTypeToken().getType();
			// The list, adapter and pager are set in this order before startAutoScroll is called.
			this.activity.bannerList = gson.fromJson((String) result, type);
			this.activity.bannerAdapter = new HomeBannerAdapter(this.activity.bannerList, this.activity.appContext);
			this.activity.viewPager.setAdapter(this.activity.bannerAdapter);
			// FirstBtn5BannerTask takes bannerIndex modulo bannerList.size(), so the new list is
			// already in place when auto-scroll starts.
			this.activity.startAutoScroll();
		}

		@Override
		public void handleError(Activity activity, String errorMsg) {
			super.handleError(activity, errorMsg);
			// The error path leaves bannerList, the adapter and the pager as they were.
			CommonUtils.showToast(this.activity.appContext, "获取图片失败");
		}


}
