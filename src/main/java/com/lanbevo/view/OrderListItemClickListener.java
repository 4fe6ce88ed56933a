/*
 * On a row click in MyOrderListActivity, records the chosen order and its id on the activity and
 * shows the options popup. The popup is built with an OrderPopupClickListener and reused for later
 * clicks.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

import com.lanbevo.bean.OrderListBean;
import com.lanbevo.widget.CoverSettingPopup;

final class OrderListItemClickListener implements AdapterView.OnItemClickListener {

  OrderListItemClickListener(MyOrderListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // selectedOrderId holds the order id rather than the list position, and the popup actions read
    // it.
    activity.selectedOrderId = activity.orders.get(position).getId();
    activity.selectedOrder = (OrderListBean) activity.orderListView.getItemAtPosition(position);
    // The popup and its listener are built only on the first click. Later clicks only update the
    // selection fields, which the listener reads when one of its buttons is pressed.
    if (activity.optionsPopup == null) {
      activity.optionsPopup = new CoverSettingPopup(activity, new OrderPopupClickListener(
          activity, position));
    }
    if (!activity.optionsPopup.isShowing()) {
      activity.optionsPopup.show();
    }
  }

  final MyOrderListActivity activity;
}
