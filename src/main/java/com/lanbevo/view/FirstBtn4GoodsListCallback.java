/*
 * Handles the goods-list response. It parses the JSON string into GoodsInformation objects, then
 * appends them to the activity's goodsList or replaces it, and passes the list to goodsAdapter in
 * both cases. When loading ends, hideLoading stops both pull states on the list view and lays the
 * list out again.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.google.gson.Gson;
import com.lanbevo.base.ResultHandler;
import com.lanbevo.bean.GoodsInformation;
import com.lanbevo.common.LoadType;

import java.util.List;

final class FirstBtn4GoodsListCallback extends ResultHandler {
	final FirstBtn4Activity activity;
	/**
	 * Only whether this is null is ever checked; its value is never read.
	 */
	final private LoadType loadType;

	FirstBtn4GoodsListCallback(FirstBtn4Activity activity, LoadType loadType) {
		this.activity = activity;
		this.loadType = loadType;
	}

	@Override
	public void showNoData(Activity activity) {
		super.showNoData(activity);
	}

	@Override
	public void handleSuccess(Activity activity, Object result) {
		super.handleSuccess(activity, result);
		Gson gson = new Gson();
		java.lang.reflect.Type type = new FirstBtn4GoodsListTypeToken().getType();
		
		//request不为空时追加到列表，否则替换列表
		List<GoodsInformation> goodsListBean = gson.fromJson((String) result, type);
		// For example, with 20 items already shown and 5 parsed, the append branch gives 25, while
		// the replace branch shows only the 5.
		if (loadType != null) {
			this.activity.goodsList.addAll(goodsListBean);
			this.activity.goodsAdapter.setGoodsList(this.activity.goodsList);
		} else {
			this.activity.goodsList = goodsListBean;			
			this.activity.goodsAdapter.setGoodsList(this.activity.goodsList);
		}
	}

	@Override
	public void hideLoading(Activity activity) {
		super.hideLoading(activity);
		// Both pull states are stopped because the same callback serves full reloads and appended
		// pages.
		this.activity.goodsListView.stopRefresh();
		this.activity.goodsListView.stopLoadMore();
		this.activity
		.setListLayoutParams();
		
	}

	
}
