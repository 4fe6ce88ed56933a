package com.talnelin.zhang.util.iphoneDialog;

import android.content.Context;

/**
 * The year-month dialog: only the year and month wheels; getDate gives "yyyy-MM".
 */
public class IphoneDialogYM extends IphoneDialogDate {

	public IphoneDialogYM(Context context) {
		super(context, null, IphoneDialogBuilder.YM);
	}
}
