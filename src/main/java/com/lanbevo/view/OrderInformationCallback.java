/*
 * Loads orders for OrderInformationActivity. Gson parses the JSON string result through
 * OrderInformationTypeToken into MyOrderBean objects. The list is stored on the activity and
 * handed to its existing adapter. When the base handler reports no data, the no-data tip view is
 * made visible.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.storage.Logger;
import com.google.gson.Gson;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.base.ResultHandler;
import com.lanbevo.bean.MyOrderBean;


final class OrderInformationCallback extends ResultHandler {

  @Override
  public final void showNoData(Activity activity) {
    super.showNoData(activity);
    Logger.debug("进入OnNodata方法");
    this.activity.findViewById(R.id.nodata_tips_text).setVisibility(android.view.View.VISIBLE);
  }

  @Override
  public final void handleSuccess(Activity activity, Object result) {
    super.handleSuccess(activity, result);
    this.activity.orders =
        new Gson().fromJson(
            (String) result, new OrderInformationTypeToken().getType());
    this.activity.adapter.setOrders(this.activity.orders);
  }

  OrderInformationCallback(OrderInformationActivity activity) {
    super();
    this.activity = activity;
  }

  final OrderInformationActivity activity;
}
