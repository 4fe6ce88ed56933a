/*
 * AlertDialog.Builder subclass that builds its dialog in the constructor, then forwards each
 * title, message and button setter straight to it and returns this for chaining. create() just
 * returns that instance, so calling it twice gives the same dialog. Resource-id overloads resolve
 * the string through the stored context first.
 */
package com.talnelin.zhang.util.iphoneDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class IphoneDialogBuilder extends AlertDialog.Builder {
	/**
	 * Style codes for the first constructor: DATE picks IphoneDialogDate, DIALOG picks
	 * IphoneDialog, YM picks IphoneDialogYM.
	 */
	public static int DIALOG = 2;
	public static int DATE = 1;
	public static int YM = 3;
	private Context context;
	private IphoneDialogDate dialog;
	public IphoneDialogBuilder(Context context,int style,String[] timesPre) {
		super(context);
		// Style must be one of the three codes; for any other value dialog stays null and
		// setCanceledOnTouchOutside below throws NullPointerException.
		if (style==DATE) {
			dialog = new IphoneDialogDate(context,timesPre);
		}
		if (style==DIALOG) {
			dialog = new IphoneDialog(context);
		}
		if (style==YM) {
			dialog = new IphoneDialogYM(context);
		}
		// Touches outside the dialog do not close it.
		dialog.setCanceledOnTouchOutside(false);
		this.context = context;
	}
	/**
	 * Always builds an IphoneDialogDate, passing style through with the date options instead of
	 * choosing a type by it.
	 */
	public IphoneDialogBuilder(Context context,int style,String[] timesPre,String dateStr,boolean twelve,String type,int count, String showType) {
		super(context);
		dialog = new IphoneDialogDate(context,dateStr,style,twelve,type,count,showType);
		dialog.setCanceledOnTouchOutside(false);
		this.context = context;
	}
	@Override
	public IphoneDialogDate create() {
		return dialog;
	}
	public String getDate() {
		return dialog.getDate();
	}
	@Override
	public IphoneDialogBuilder setTitle(CharSequence title) {
		dialog.setTitle(title);
		return this;
	}

	@Override
	public IphoneDialogBuilder setTitle(int titleId) {
		dialog.setTitle(context.getResources().getString(titleId));
		return this;
	}

	@Override
	public IphoneDialogBuilder setMessage(int messageId) {
		dialog.setMessage(context.getResources().getString(messageId));
		return this;
	}

	@Override
	public IphoneDialogBuilder setMessage(CharSequence message) {
		dialog.setMessage(message);
		return this;
	}

	@Override
	public IphoneDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
		dialog.setButton(context.getResources().getString(textId), listener);
		return this;
	}

	@Override
	public IphoneDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
		dialog.setButton(text, listener);
		return this;
	}

	@Override
	public IphoneDialogBuilder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
		dialog.setButton3(context.getResources().getString(textId), listener);
		return this;
	}

	@Override
	public IphoneDialogBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
		dialog.setButton3(text, listener);
		return this;
	}

	@Override
	public IphoneDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
		dialog.setButton2(context.getResources().getString(textId), listener);
		return this;
	}

	@Override
	public IphoneDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
		dialog.setButton2(text, listener);
		return this;
	}
	
}
