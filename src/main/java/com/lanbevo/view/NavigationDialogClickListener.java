/*
 * On click, builds and shows a confirmation dialog over NetDetailActivity. Its positive button,
 * NavDialogOkListener, opens navigation, and its negative button, NavDialogCancelListener, only
 * closes the dialog. Both buttons get this listener so they can reach the activity.
 */
package com.lanbevo.view;

import android.app.AlertDialog;
import android.view.View;

import com.lanbevo.widget.OnViewClickListener;

final class NavigationDialogClickListener implements OnViewClickListener {

  @Override
  public final void onClick(View view) {
    (new AlertDialog.Builder(activity))
        .setTitle("\u5BFC\u822A")
        .setMessage("\u662F\u5426\u8DF3\u8F6C\u767E\u5EA6\u5BFC\u822A\uFF1F")
        .setPositiveButton("\u786E\u5B9A", new NavDialogOkListener(this))
        .setNegativeButton("\u53D6\u6D88", new NavDialogCancelListener(this)).show();
  }

  NavigationDialogClickListener(NetDetailActivity activity) {
    this.activity = activity;
  }

  final NetDetailActivity activity;
}
