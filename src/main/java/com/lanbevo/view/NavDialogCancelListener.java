/*
 * Negative button of the dialog built by NavigationDialogClickListener. It cancels the dialog and
 * starts nothing.
 */
package com.lanbevo.view;

import android.content.DialogInterface;

final class NavDialogCancelListener implements DialogInterface.OnClickListener {

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
  }

  NavDialogCancelListener(NavigationDialogClickListener parent) {
    this.parent = parent;
  }

  final NavigationDialogClickListener parent;
}
