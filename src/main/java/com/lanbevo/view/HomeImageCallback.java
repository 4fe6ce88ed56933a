/*
 * Fills FirstActivity's banner carousel from the home-image reply. The JSON string is parsed into
 * the banners list, wrapped in a HomeBannerAdapter and set on the pager, and then scrolling
 * starts; on error, a toast reports the failure.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.google.gson.Gson;
import com.lanbevo.adapter.HomeBannerAdapter;
import com.lanbevo.base.ResultHandler;
import com.lanbevo.bean.HomeImgBean;

import java.util.List;

final class HomeImageCallback extends ResultHandler
{
	final FirstActivity	owner;

	HomeImageCallback(FirstActivity activity)
	{
		this.owner = activity;
	}

	@Override
	public final void handleError(Activity act, String msg)
	{
		super.handleError(act, msg);
		CommonUtils.showToast(this.owner.appContext, "获取图片失败");
	}

	@Override
	public final void handleSuccess(Activity act, Object result)
	{
		super.handleSuccess(act, result);
		// result is cast to String and must hold a JSON array; the token supplies the
		// ArrayList<HomeImgBean> type, which a plain class literal could not.
		this.owner.banners = new Gson().fromJson((String) result, new FirstHomeImgListType().getType());
		this.owner.bannerAdapter = new HomeBannerAdapter(this.owner.banners, this.owner.appContext);
		this.owner.viewPager.setAdapter(this.owner.bannerAdapter);
		FirstActivity.startBannerScroll(this.owner);
		this.owner.scrollView.smoothScrollTo(0, 20);
	}

	@Override
	public final void hideLoading(Activity act)
	{
		super.hideLoading(act);
	}
}
