/*
 * Back handler for MyOrderListActivity that finishes the activity when the back action fires.
 */
package com.lanbevo.view;

import com.lanbevo.widget.OnBackListener;

final class OrderListBackListener implements OnBackListener {

  OrderListBackListener(MyOrderListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onBack() {
    activity.finish();
  }

  private final MyOrderListActivity activity;
}
