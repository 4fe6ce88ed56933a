/*
 * Handles the banner-image response. It deserializes the result string with Gson into a list of
 * HomeImgBean, binds a HomeBannerAdapter to the activity's viewPager, and then starts the
 * automatic banner scroll.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.google.gson.Gson;
import com.lanbevo.adapter.HomeBannerAdapter;
import com.lanbevo.base.ResultHandler;


final class HomeImgCallback extends ResultHandler {

    final DirectDetailsActivity activity;

    HomeImgCallback(DirectDetailsActivity directDetailsActivity) {
        this.activity = directDetailsActivity;
    }

    @Override
    public final void handleSuccess(Activity host, Object result) {
        super.handleSuccess(host, result);
        // result is cast to String, so a non-string result throws ClassCastException here.
        this.activity.bannerImages = new Gson().fromJson((String) result, new HomeImgListType().getType());
        this.activity.pagerAdapter = new HomeBannerAdapter(this.activity.bannerImages, this.activity.appContext);
        this.activity.viewPager.setAdapter(this.activity.pagerAdapter);
        // Scrolling starts only after bannerImages is set, because ImageRotateTask takes
        // currentIndex modulo bannerImages.size(); an empty list gives a size of zero there.
        DirectDetailsActivity.startBannerScroll(this.activity);
    }

    @Override
    public final void handleError(Activity host, String message) {
        super.handleError(host, message);
        CommonUtils.showToast(this.activity.appContext, "获取图片失败");
    }
}
