package com.lanbevo.view;

import android.content.DialogInterface;

import com.lanbevo.widget.ActivityCollector;

/**
 * The "确定" button of the main tabs' exit dialog: closes the app's main screens.
 */
final class ConfirmDialogListener implements DialogInterface.OnClickListener {

	final LogisticsMainActivity activity;

	ConfirmDialogListener(final LogisticsMainActivity logisticsMainActivity) {
		activity = logisticsMainActivity;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
		ActivityCollector.finishAll();
	}
}
