package com.talnelin.zhang.util.iphoneDialog;

import android.widget.NumberPicker;

/**
 * A wheel of the date dialog turned: the dialog brings its day range and its pick up to date.
 */
final class DateWheelListener implements NumberPicker.OnValueChangeListener {

	private final IphoneDialogDate dialog;

	DateWheelListener(IphoneDialogDate dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		dialog.update();
	}
}
