package com.frame.lib.xlistview;

/**
 * What an XListView asks of its screen: reload from the start after a pull down, fetch the next
 * page when the footer is tapped or the list is scrolled to its end.
 */
public interface IXListViewListener {

	void onRefresh();

	void onLoadMore();
}
