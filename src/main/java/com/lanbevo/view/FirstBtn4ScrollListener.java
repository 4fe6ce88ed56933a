/*
 * Turns pull-to-load-more on the goods list on or off as the list scrolls, based only on its total
 * row count.
 */
package com.lanbevo.view;

import android.widget.AbsListView;

//listview滚动监听
final class FirstBtn4ScrollListener implements AbsListView.OnScrollListener{
	final FirstBtn4Activity activity;

	FirstBtn4ScrollListener(FirstBtn4Activity activity){
		this.activity=activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		//滚动状态改变时调用
	}


	/**
	 * The check runs on every scroll callback: 24 rows turn load-more off, and 25 or more turn it
	 * on, so a short list cannot start a pull-up load.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		//滚动时调用
		/*
		 * firstVisibleItem:表示在当前屏幕显示的第一个listItem在整个listView里面的位置（下标从0开始）
		 * visibleItemCount:表示在现时屏幕可以见到的ListItem(部分显示的ListItem也算)总数
		 * totalItemCount:表示ListView的ListItem总数
		 * */
		if(totalItemCount<25) {
			activity.goodsListView.setPullLoadEnable(false);
		}
		else{
			activity.goodsListView.setPullLoadEnable(true);
		}
	}
}
