/*
 * Keeps CitySelectActivity's side bar in step with the city list by passing it a position on every
 * scroll callback.
 */
package com.lanbevo.view;

import android.widget.AbsListView;

final class CitySelectScrollListener implements AbsListView.OnScrollListener {

	private final CitySelectActivity activity;
	
	CitySelectScrollListener(CitySelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) { }

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Passes the index just past the last visible row: first row 10 with 8 rows visible gives
		// 18.
		this.activity.sideBar.setScrollPosition(firstVisibleItem + visibleItemCount);
	}
	
}
