/*
 * Back handler for MyWuLiuManageActivity that finishes the activity when the back action fires.
 */
package com.lanbevo.view;

import com.lanbevo.widget.OnBackListener;

final class WuLiuBackListener implements OnBackListener {
  @Override
  public final void onBack() {
    activity.finish();
  }

  WuLiuBackListener(MyWuLiuManageActivity activity) {
    this.activity = activity;
  }

  final MyWuLiuManageActivity activity;
}
