/*
 * Logistics-management screen that only sets its layout and its two title-bar actions. The
 * refresh, load-more, click and item-click callbacks it declares are all empty, and it sets no
 * title text.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

import com.frame.lib.xlistview.OnLoadListener;
import com.kuangcheng.lanbevo.R;

/**
 * 我的物流信息管理界面
 */
public class MyWuLiuManageActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, OnLoadListener {

	@Override
	protected final void initTitle() {
		setLeftClickListener(new WuLiuBackListener(this));
		// The right-hand title image uses anzhuo_back, and tapping it goes to
		// WuLiuViewClickListener.
		setRightImage(R.drawable.anzhuo_back, new WuLiuViewClickListener(this));
	}

	@Override
	protected final void initSubviews() {

	}

	@Override
	protected final void initListener() {
	}

	@Override
	protected final void initData() {
		setContentView(R.layout.activity_mywuliumanage_lay);
	}

	@Override
	public final void onRefresh() {

	}

	@Override
	public final void onLoadMore() {

	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

	}
}
