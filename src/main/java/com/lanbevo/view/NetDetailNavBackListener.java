/*
 * Back handler for NetDetailNavActivity that finishes the activity when the back action fires.
 */
package com.lanbevo.view;

import com.lanbevo.widget.OnBackListener;

final class NetDetailNavBackListener implements OnBackListener {

  @Override
  public final void onBack() {
    activity.finish();
  }

  NetDetailNavBackListener(NetDetailNavActivity activity) {
    this.activity = activity;
  }

  final NetDetailNavActivity activity;
}
