package com.lanbevo.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.frame.lib.xlistview.XListView;

/**
 * Pull-to-refresh list under a second name: an XListView whose load-more is switched by
 * setNoMoreData.
 */
public class ListViewXML extends XListView {

	public ListViewXML(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setListViewListener(ListViewListener listener) {
		setXListViewListener(listener);
	}

	/**
	 * True when the last page has been loaded: load-more turns off; false turns it on.
	 */
	public void setNoMoreData(boolean noMoreData) {
		setPullLoadEnable(!noMoreData);
	}
}
