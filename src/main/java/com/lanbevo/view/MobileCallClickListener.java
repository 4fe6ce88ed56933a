/*
 * Click listener for NetDetailActivity that dials the number stored under "mobile" in the
 * activity's detail bundle, using CommonUtils.callPhoneDirect.
 */
package com.lanbevo.view;

import android.view.View;

import com.frame.lib.utils.CommonUtils;

final class MobileCallClickListener implements View.OnClickListener {

  @Override
  public final void onClick(View view) {
    CommonUtils.callPhoneDirect(activity.activityContext,
        activity.detailBundle.getString("mobile"));
  }

  MobileCallClickListener(NetDetailActivity activity) {
    this.activity = activity;
  }

  final NetDetailActivity activity;
}
