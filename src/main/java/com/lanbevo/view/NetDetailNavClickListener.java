/*
 * Click listener that hands each clicked view, together with the activity, to
 * NetDetailNavActivity.navigateStep.
 */
package com.lanbevo.view;

import android.view.View;

final class NetDetailNavClickListener implements android.view.View.OnClickListener {

  @Override
  public final void onClick(View view) {
    NetDetailNavActivity.navigateStep(activity, view);
  }

  NetDetailNavClickListener(NetDetailNavActivity activity) {
    this.activity = activity;
  }

  final NetDetailNavActivity activity;
}
