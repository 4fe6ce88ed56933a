package com.frame.lib.xlistview;

import android.view.View;

/**
 * A tap on the XListView footer starts a load.
 */
final class FooterClickListener implements View.OnClickListener {

	private final XListView list;

	FooterClickListener(XListView list) {
		this.list = list;
	}

	@Override
	public void onClick(View v) {
		list.startLoadMore();
	}
}
