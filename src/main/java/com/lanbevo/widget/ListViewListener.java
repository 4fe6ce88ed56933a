package com.lanbevo.widget;

import com.frame.lib.xlistview.IXListViewListener;

/**
 * Listener of a ListViewXML: the XListView listener (onRefresh, onLoadMore) under this name.
 */
public interface ListViewListener extends IXListViewListener {
}
