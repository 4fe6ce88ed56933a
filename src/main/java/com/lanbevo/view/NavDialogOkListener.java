/*
 * Positive button of the dialog built by NavigationDialogClickListener. It first calls
 * openNavigation on the detail activity and then cancels the dialog.
 */
package com.lanbevo.view;

import android.content.DialogInterface;

final class NavDialogOkListener implements DialogInterface.OnClickListener {

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    parent.activity.openNavigation();
    dialog.cancel();
  }

  NavDialogOkListener(NavigationDialogClickListener parent) {
    this.parent = parent;
  }

  final NavigationDialogClickListener parent;
}
