/*
 * Result handler for the receive-order request sent by OrderPopupClickListener. On success it
 * shows a toast and calls loadOrders on the order list activity to reload the list. On failure it
 * only shows a toast.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;

final class ReceiveOrderCallback extends ResultHandler {

  ReceiveOrderCallback(OrderPopupClickListener parent) {
    super();
    this.parent = parent;
  }

  @Override
  public final void handleSuccess(Activity activity, Object result) {
    super.handleSuccess(activity, result);
    CommonUtils.showToast(parent.activity.context, "受理成功");
    parent.activity.loadOrders();
  }

  @Override
  public final void handleError(Activity activity, String msg) {
    super.handleError(activity, msg);
    CommonUtils.showToast(parent.activity.context, "受理失败");
  }

  final OrderPopupClickListener parent;
}
