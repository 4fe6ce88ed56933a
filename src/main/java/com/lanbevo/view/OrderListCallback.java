/*
 * Handles the order-list request for MyOrderListActivity. On success, Gson parses the JSON string
 * through OrderListTypeToken into OrderListBean objects, which are kept in activity.orders and
 * shown through a new OrderListAdapter. With no data, both are replaced by an empty list. On
 * error, the message is shown in a toast and logged.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.storage.Logger;
import com.frame.lib.utils.CommonUtils;
import com.google.gson.Gson;
import com.lanbevo.adapter.OrderListAdapter;
import com.lanbevo.base.ResultHandler;
import com.lanbevo.bean.OrderListBean;

import java.util.ArrayList;

final class OrderListCallback extends ResultHandler {

  OrderListCallback(MyOrderListActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void showNoData(Activity activity) {
    super.showNoData(activity);
    // No orders left (the last one cancelled): the list on screen empties too.
    this.activity.orders = new ArrayList<OrderListBean>();
    this.activity.orderListView.setAdapter(new OrderListAdapter(this.activity, this.activity.orders));
  }

  @Override
  public final void handleSuccess(Activity activity, Object result) {
    super.handleSuccess(activity, result);
    Logger.info("getOrderList--onsuccess=" + ((String) result));
    // activity.orders and the adapter get the same list. This keeps orders.get(position) in
    // OrderListItemClickListener matched to the rows shown.
    this.activity.orders =
        new Gson()
            .fromJson((String) result, new OrderListTypeToken().getType());
    OrderListAdapter orderListAdapter =
        new OrderListAdapter(this.activity, this.activity.orders);
    this.activity.orderListView.setAdapter(orderListAdapter);
  }

  @Override
  public final void handleError(Activity activity, String result) {
    super.handleError(activity, result);
    // The server's error text itself is shown, using the activity passed in as a parameter.
    CommonUtils.showToast(activity, result);
    Logger.info("getOrderList--onFailure=" + result);
  }

  private final MyOrderListActivity activity;
}
