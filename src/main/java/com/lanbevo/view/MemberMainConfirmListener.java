package com.lanbevo.view;

import android.content.DialogInterface;

import com.lanbevo.widget.ActivityCollector;

/**
 * The "确定" button of the members' exit dialog: closes the app's main screens.
 */
final class MemberMainConfirmListener implements DialogInterface.OnClickListener {
	final MemberMainActivity activity;

	MemberMainConfirmListener(MemberMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		ActivityCollector.finishAll();
	}
}
