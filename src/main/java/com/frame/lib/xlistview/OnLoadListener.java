package com.frame.lib.xlistview;

/**
 * The XListView listener under a second pair of names: onPullRefresh is onRefresh and
 * onPullLoadMore is onLoadMore. Each pair delegates to the other, so an implementer overrides
 * either pair (overriding neither would loop).
 */
public interface OnLoadListener extends IXListViewListener {

	@Override
	default void onRefresh() {
		onPullRefresh();
	}

	@Override
	default void onLoadMore() {
		onPullLoadMore();
	}

	default void onPullRefresh() {
		onRefresh();
	}

	default void onPullLoadMore() {
		onLoadMore();
	}
}
