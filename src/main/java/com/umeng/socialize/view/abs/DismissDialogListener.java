/*
 * Dialog button listener that only cancels the dialog and makes no call on the SharePanel.
 */
package com.umeng.socialize.view.abs;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
	
	final SharePanel owner;

	DismissDialogListener(SharePanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
