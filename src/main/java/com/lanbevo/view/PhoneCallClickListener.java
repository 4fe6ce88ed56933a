/*
 * Click listener for NetDetailActivity that dials the number stored under "phone" in the
 * activity's detail bundle, using CommonUtils.callPhoneDirect.
 */
package com.lanbevo.view;

import android.view.View;

import com.frame.lib.utils.CommonUtils;

final class PhoneCallClickListener implements View.OnClickListener {

  @Override
  public final void onClick(View view) {
    CommonUtils.callPhoneDirect(activity.activityContext,
        activity.detailBundle.getString("phone"));
  }

  PhoneCallClickListener(NetDetailActivity activity) {
    this.activity = activity;
  }

  final NetDetailActivity activity;
}
