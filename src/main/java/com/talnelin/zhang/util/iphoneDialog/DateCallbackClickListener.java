package com.talnelin.zhang.util.iphoneDialog;

import android.content.DialogInterface;

import com.misano.ytoxl.DateDialogCallBack;

/**
 * 确定 of the date dialog: hands the picked date and time to the callback.
 */
final class DateCallbackClickListener implements DialogInterface.OnClickListener {

	private final DateDialogCallBack callBack;

	DateCallbackClickListener(DateDialogCallBack callBack) {
		this.callBack = callBack;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		callBack.onSuccess(((IphoneDialogDate) dialog).getDate());
	}
}
