package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.storage.Logger;
import com.frame.lib.utils.UiUtils;
import com.google.gson.Gson;
import com.lanbevo.adapter.NewsAdapter;
import com.lanbevo.bean.NewInformation;
import com.lanbevo.common.LoadType;
import com.lanbevo.base.ResultHandler;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Fills the news list from a JSON array of NewInformation. Whether it replaces or appends depends
 * on loadType.
 */
final class NewInformationCallback extends ResultHandler {

	final SecondActivity activity;
	/**
	 * Non-null means more items for the list already shown; null means a fresh load.
	 */
	private final LoadType loadType;

	NewInformationCallback(final SecondActivity activity, LoadType loadType) {
		super();
		this.activity = activity;
		this.loadType = loadType;
	}

	@Override
	public final void handleSuccess(Activity activity, Object result) {
		super.handleSuccess(activity, result);

		// Logs the whole response body.
		Logger.info("onsuccess=" + (String) result);
		NewInformationTypeToken token = new NewInformationTypeToken();
		Gson json = new Gson();
		Type _tyep = token.getType();
		List<NewInformation> newinfolist = json.fromJson((String) result, _tyep);

		// Appended items go into the activity's existing list, and the adapter is not rebuilt.
		if (loadType != null) {
			this.activity.newsList.addAll(newinfolist);
			this.activity.newsAdapter.notifyDataSetChanged();
		} else {

			// A fresh load replaces the list and builds a new adapter over it.
			this.activity.newsList = newinfolist;
			Logger.debug("set adapter" + newinfolist.size());
			this.activity.newsAdapter = new NewsAdapter(
					newinfolist, this.activity);
			this.activity.newsListView.setAdapter(this.activity.newsAdapter);
			// Runs after setAdapter, once the list view holds the new adapter.
			UiUtils.setListViewHeight(this.activity.newsListView);

		}

	}

	/**
	 * Ends the list's refresh or load-more after every reply (a page, no data or an error).
	 */
	@Override
	public final void hideLoading(Activity activity) {
		super.hideLoading(activity);
		this.activity.newsListView.stopRefresh();
		this.activity.newsListView.stopLoadMore();
	}

}
