/*
 * Back handler for NetDetailActivity that finishes the activity when the back action fires.
 */
package com.lanbevo.view;

import com.lanbevo.widget.OnBackListener;

final class NetDetailBackListener implements OnBackListener {

  NetDetailBackListener(NetDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onBack() {
    activity.finish();
  }

  final NetDetailActivity activity;
}
