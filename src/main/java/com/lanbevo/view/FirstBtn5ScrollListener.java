/*
 * Turns on pull-to-load-more for the car list only when it holds at least 25 rows; 24 rows turn it
 * off. The check runs again on every scroll callback.
 */
package com.lanbevo.view;

import android.widget.AbsListView;

final class FirstBtn5ScrollListener implements AbsListView.OnScrollListener {
	final FirstBtn5Activity activity;

	FirstBtn5ScrollListener(FirstBtn5Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view,
			int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (totalItemCount < 25)
		{	
			this.activity.carListView.setPullLoadEnable(false);
		}
		else {
			this.activity.carListView.setPullLoadEnable(true);
		}
	}
}
