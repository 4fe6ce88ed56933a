package com.frame.lib.utils;

import android.content.DialogInterface;

import com.frame.lib.callback.Callback;

/**
 * 确定 button of DialogUtil.showDialog: runs the callback with the dialog's data and closes the
 * dialog.
 */
final class ConfirmClickListener implements DialogInterface.OnClickListener {

	private final Callback callback;
	private final Object data;

	ConfirmClickListener(Callback callback, Object data) {
		this.callback = callback;
		this.data = data;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		callback.onResult(data);
		dialog.dismiss();
	}
}
