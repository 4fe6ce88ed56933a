/*
 * Dialog button listener for SharePanel that runs owner.confirm() first and then cancels the
 * dialog, whichever button index was pressed.
 */
package com.umeng.socialize.view.abs;

import android.content.DialogInterface;

final class ConfirmDialogListener implements DialogInterface.OnClickListener {

	final SharePanel owner;

	ConfirmDialogListener(SharePanel owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		owner.confirm();
		dialog.cancel();
	}
}
