package com.misano.ytoxl;

/**
 * What the date dialog reports to: onSuccess with the picked "yyyy-MM-dd HH:mm", onFail with a
 * message.
 */
public abstract class DateDialogCallBack {

	public abstract void onSuccess(Object result);

	public abstract void onFail(Object msg);
}
