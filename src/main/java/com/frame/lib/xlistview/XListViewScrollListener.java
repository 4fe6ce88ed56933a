package com.frame.lib.xlistview;

import android.widget.AbsListView;

/**
 * The XListView's own scroll listener: forwards to the caller's listener and starts a load when
 * scrolling stops with the footer row in view.
 */
final class XListViewScrollListener implements AbsListView.OnScrollListener {

	private final XListView list;

	XListViewScrollListener(XListView list) {
		this.list = list;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (list.scrollListener != null) {
			list.scrollListener.onScrollStateChanged(view, scrollState);
		}
		if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
			list.startLoadMore();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (list.scrollListener != null) {
			list.scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}
}
