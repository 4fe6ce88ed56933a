/*
 * Back handler for MyOrderInfoActivity that finishes the activity when the back action fires.
 */
package com.lanbevo.view;

import com.lanbevo.widget.OnBackListener;

final class OrderInfoBackListener implements OnBackListener {

  OrderInfoBackListener(MyOrderInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onBack() {
    activity.finish();
  }

  private final MyOrderInfoActivity activity;
}
