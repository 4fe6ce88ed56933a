package com.frame.lib.callback;

/**
 * A step to run once the user has confirmed a dialog (see DialogUtil.showDialog): it gets the
 * value the dialog was opened with.
 */
public abstract class Callback {

	/**
	 * Runs the step with the value given to the dialog.
	 */
	public abstract void onResult(Object data);
}
