/*
 * Pages a banner carousel in a ViewPager, with one prebuilt view per HomeImgBean. The constructor
 * inflates every page up front into a list parallel to banners, so banners must keep its size
 * afterwards. instantiateItem loads the banner's image URL into the page, attaches the page and
 * gives it a click listener for that position. destroyItem detaches the page again.
 */
package com.lanbevo.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.bean.HomeImgBean;

import java.util.ArrayList;
import java.util.List;

public final class HomeBannerAdapter extends PagerAdapter {

	Context context;
	List<HomeImgBean> banners;
	private List<View> pages;
	private BitmapCacheImpl imageCache;

	public HomeBannerAdapter(List<HomeImgBean> banners, Context context) {
		super();
		this.banners = banners;
		this.context = context;
		pages = new ArrayList<>();
		for (HomeImgBean im : banners) {
			pages.add(LayoutInflater.from(context).inflate(
					R.layout.adapter_home_viewpager, null));

		}
		imageCache = new BitmapCacheImpl(this);
	}

	@Override
	public final int getCount() {
		return banners.size();
	}

	@Override
	public final Object instantiateItem(View container, int position) {
		View view = pages.get(position);
		ImageView v = (ImageView) view.findViewById(R.id.page_img);
		CommonUtils.loadImage(context, v, banners.get(position).getUrl());
		// 页面已挂在别的父容器上时先移除再添加
		ViewPager vp = (ViewPager) pages.get(position).getParent();
		// addView throws IllegalStateException for a child that still has a parent, so the page is
		// first removed from its current pager. A null parent casts to null, and the check then
		// skips the removal.
		if (pages.get(position).getParent() != null) {
			vp.removeView(pages.get(position));
		}
		((ViewPager) container).addView(pages.get(position));
		pages.get(position).setOnClickListener(
				new HomeImgClickListener(this, position));
		return pages.get(position);
	}

	@Override
	public final void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public final boolean isViewFromObject(View arg0, Object arg1) {
		// Compares identity only, because instantiateItem returns the page view itself.
		return arg0 == arg1;
	}

}
