/*
 * Handles the buttons of the order options popup for MyOrderListActivity. Depending on the clicked
 * view, it opens MyOrderInfoActivity with the selected order, posts the selected id to the receive
 * or cancel endpoint, or just closes. The popup is dismissed afterwards.
 */
package com.lanbevo.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.base.WlRequest;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;

final class OrderPopupClickListener implements android.view.View.OnClickListener {

  @Override
  public final void onClick(View view) {
    // The "id" body parameter is built on every click, but only the two request branches send it.
    RequestParams param = new RequestParams();
    param.addBodyParameter("id", String.valueOf(activity.selectedOrderId));
    Log.i("info", "click-id" + activity.selectedOrderId);
    switch (view.getId()) {
      case R.id.pop_cover_setting_btn:
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", activity.selectedOrder);
        // The selected bean is passed as a Serializable under the key "bean".
        activity.openActivity(MyOrderInfoActivity.class, bundle);
        break;

      case R.id.pop_cover_look_btn:
        WlRequest.sendRequest(activity, HttpRequest.HttpMethod.POST, param, "receiveOrder.aspx",
            new ReceiveOrderCallback(this));
        break;

      case R.id.pop_cover_del_btn:
        WlRequest.sendRequest(activity, HttpRequest.HttpMethod.POST, param, "cancelOrder.aspx",
            new CancelOrderCallback(this));
        break;

      case R.id.pop_cover_cancel_btn:
        break;

      // An unknown view id returns before the dismiss call, so the popup stays open.
      default:
        return;
    }
    activity.optionsPopup.dismiss();
  }

  public OrderPopupClickListener(MyOrderListActivity activity, int position) {
    super();
    this.activity = activity;
    this.position = position;
  }

  final MyOrderListActivity activity;

  int position;
}
