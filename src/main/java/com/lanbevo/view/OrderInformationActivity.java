/*
 * Lists the user's orders in an XListView through a MyOrderAdapter built over the orders list.
 * loadData calls the base loadData, then sends a GET request to myOrder.aspx with the session user
 * id, and the reply goes to OrderInformationCallback. initData turns both pull-to-refresh and
 * pull-to-load-more off, so onRefresh and onLoadMore only run if another caller turns them back
 * on.
 */
package com.lanbevo.view;

import android.app.Activity;
import android.view.View;

import com.frame.lib.xlistview.OnLoadListener;
import com.frame.lib.xlistview.XListView;
import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lanbevo.adapter.MyOrderAdapter;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.MyOrderBean;
import com.lanbevo.common.LoadType;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单信息管理界面
 */
public class OrderInformationActivity extends BaseActivity implements
		OnLoadListener {

	@ViewInject(R.id.xlistView)
	private XListView listView;

	List<MyOrderBean> orders;
	MyOrderAdapter adapter;
	/**
	 * Set to 0 by onRefresh and increased by onLoadMore. loadData does not read it.
	 */
	int page;

	@Override
	protected final void initTitle() {
		setTitleText("订单信息");
		showBackButton();
	}

	@Override
	protected final void loadData(LoadType type) {
		// The base class's loadData runs before the request is built.
		super.loadData(type);
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("id", UserSession.userId+"");
		// appContext is cast to Activity for the request call.
		WlRequest.sendRequestWithLog((Activity) appContext, "items", HttpRequest.HttpMethod.GET, params,
				"myOrder.aspx", new OrderInformationCallback(this));
	}

	@Override
	protected final void initData() {
		setContentView(R.layout.activity_order_infor);
		ViewUtils.inject(this);
		listView.setOnLoadListener(this);
		// Both pull gestures are disabled, so the list does not trigger onRefresh or onLoadMore
		// from user pulls.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
		orders = new ArrayList<MyOrderBean>();
		// The adapter is built over this same list object, so whatever later changes orders
		// changes what the adapter shows.
		adapter = new MyOrderAdapter(appContext, orders);
		listView.setAdapter(adapter);
	}

	@Override
	public final void onRefresh() {
		page = 0;
		// Refresh passes a null load type. Load more passes LOADMORE.
		loadData(null);
	}

	@Override
	public final void onLoadMore() {
		page++;
		loadData(LoadType.LOADMORE);
	}

	@Override
	protected final void initSubviews() {

	}

	@Override
	protected final void initListener() {
	}

	@Override
	public void onClick(View v) {

	}
}
