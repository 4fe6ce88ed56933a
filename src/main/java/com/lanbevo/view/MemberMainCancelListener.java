/*
 * Dialog button listener that only cancels the dialog it belongs to; the button index and the held
 * activity are not used.
 */
package com.lanbevo.view;

import android.content.DialogInterface;

final class MemberMainCancelListener implements DialogInterface.OnClickListener {
	final MemberMainActivity activity;

	MemberMainCancelListener(MemberMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
