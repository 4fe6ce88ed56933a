/*
 * Dialog button listener for NetDetailActivity that closes the dialog and does nothing else.
 */
package com.lanbevo.view;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

  DismissDialogListener(NetDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  final NetDetailActivity activity;
}
