/*
 * View click listener for MyWuLiuManageActivity that only shows a toast with the text "--" on each
 * click.
 */
package com.lanbevo.view;

import android.view.View;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.widget.OnViewClickListener;

final class WuLiuViewClickListener implements OnViewClickListener {

  @Override
  public final void onClick(View view) {
    CommonUtils.showToast(activity, "--");
  }

  WuLiuViewClickListener(MyWuLiuManageActivity activity) {
    this.activity = activity;
  }

  final MyWuLiuManageActivity activity;
}
