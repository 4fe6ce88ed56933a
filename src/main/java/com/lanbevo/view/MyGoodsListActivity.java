/*
 * Lists the user's own goods postings for management. initViews injects the list and sets item
 * click and long-click listeners. loadGoods POSTs the user id to getGoodsList.aspx and
 * GoodsListCallback handles the response. loadGoods runs from both initData and onResume, so the
 * list is fetched again whenever the activity comes to the foreground. The title bar's back area
 * uses MyGoodsBackListener and its add image uses GoodsAddClickListener.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.ListView;

import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lanbevo.adapter.CityGoodsAdapter;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.GoodsInformation;
import com.lanbevo.widget.CoverSettingPopup;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

public class MyGoodsListActivity extends BaseActivity {

	@ViewInject(R.id.goodslist)
	ListView listView;

	List<GoodsInformation> goods;

	CityGoodsAdapter goodsAdapter;

	GoodsInformation selectedGoods;

	CoverSettingPopup optionsPopup;

	@Override
	protected final void setupTitleBar() {
		setTitleText("管理货源信息");
		setTitleBarListener(new MyGoodsBackListener(this));
		setRightImage(android.R.drawable.ic_menu_add, new GoodsAddClickListener(this));
	}

	@Override
	protected final void initViews() {
		setContentView(R.layout.activity_goodslist_lay);
		ViewUtils.inject(this);

		listView.setOnItemClickListener(new GoodsItemClickListener(this));

		listView.setOnItemLongClickListener(new GoodsItemLongClickListener(this));
	}

	@Override
	protected final void initData() {
		loadGoods();
	}

	private void loadGoods() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("id", UserSession.userId + "");
		WlRequest.sendRequestWithLog(this, "items", HttpRequest.HttpMethod.POST, params,
				"getGoodsList.aspx", new GoodsListCallback(this));
	}

	@Override
	protected final void initListeners() {

	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * As a field initialiser, this listener exists from construction, before any lifecycle method
	 * runs.
	 */
	View.OnClickListener clickListener = new MyGoodsPopupClickListener(
			this);

	@Override
	protected void onResume() {
		super.onResume();
		loadGoods();
	}

}
