/*
 * Lists the logged-in user's logistics orders. Each time the screen resumes, loadOrders sends a
 * GET request to myOrder.aspx with the session user id. The response goes to OrderListCallback,
 * and item taps go to OrderListItemClickListener. The fields are package-private, so these
 * same-package helper classes can read and change them.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.ListView;

import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.OrderListBean;
import com.lanbevo.widget.CoverSettingPopup;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * 我的物流订单管理界面
 */
public class MyOrderListActivity extends BaseActivity {

	@ViewInject(R.id.orderlist)
	ListView orderListView;
	List<OrderListBean> orders;
	CoverSettingPopup optionsPopup;
	int selectedOrderId;
	OrderListBean selectedOrder;

	@Override
	protected final void initTitle() {
		setTitleText("我的订单");
		setLeftClickListener(new OrderListBackListener(this));
	}

	@Override
	protected final void initSubviews() {

	}

	@Override
	protected final void initListener() {
	}

	@Override
	protected final void initData() {
		setContentView(R.layout.activity_orderlist_lay);
		ViewUtils.inject(this);
		// Item clicks are handled by a separate listener class that holds this activity.
		orderListView.setOnItemClickListener(new OrderListItemClickListener(this));
	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * The id is sent as a query string by concatenating it with an empty string. "items" is passed
	 * through to sendRequestWithLog together with the page name.
	 */
	final void loadOrders(){
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("id", UserSession.userId+"");
		WlRequest.sendRequestWithLog(this, "items", HttpRequest.HttpMethod.GET, params,
				"myOrder.aspx", new OrderListCallback(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The list is reloaded on every resume, including the first one, so coming back from
		// another screen fetches fresh data.
		loadOrders();
	}
}
