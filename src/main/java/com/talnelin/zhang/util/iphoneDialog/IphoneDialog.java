/*
 * Dialog whose body is an IphoneDialogView inflated in the constructor, so title, message and
 * buttons can be set before the dialog is shown; onCreate then installs that view as content. Each
 * setButton variant labels and reveals one of three buttons and wires it to call the caller's
 * listener with the matching DialogInterface button constant, then dismiss. It also hands the text
 * and listener on to the superclass.
 */
package com.talnelin.zhang.util.iphoneDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.misano.ytoxl.R;

public class IphoneDialog extends IphoneDialogDate {
	private Context context;
	private IphoneDialogView view;
	private LayoutInflater mInflater;
	protected IphoneDialog(Context context) {
		super(context, null);
		this.context = context;
		mInflater = LayoutInflater.from(this.context);
		// The layout's root must be an IphoneDialogView, or this cast throws ClassCastException.
		view = (IphoneDialogView) mInflater.inflate(R.layout.dialog_iphone, null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Installs the view built in the constructor, along with whatever the setters already
		// wrote into it.
		setContentView(view);
	}

	@Override
	public void setTitle(CharSequence title) {
		view.setTitle(title);
	}

	@Override
	public void setMessage(CharSequence message) {
		view.setMessage(message);
	}

	@Override
	public void setButton(CharSequence text, final DialogInterface.OnClickListener listener) {
		// Mapping: dialog_yes is positive, dialog_no (setButton2) is negative, dialog_cancel
		// (setButton3) is neutral.
		Button btn = (Button)view.findViewById(R.id.dialog_yes);
		btn.setText(text);
		btn.setVisibility(View.VISIBLE);
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A null listener is allowed; the dialog is still dismissed after every click.
				if (listener != null) listener.onClick(IphoneDialog.this, DialogInterface.BUTTON_POSITIVE);
				IphoneDialog.this.dismiss();
			}
		});
		super.setButton(text, listener);
	}
	
	@Override
	public void setButton2(CharSequence text, final DialogInterface.OnClickListener listener) {
		Button btn = (Button)view.findViewById(R.id.dialog_no);
		btn.setText(text);
		btn.setVisibility(View.VISIBLE);
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (listener != null) listener.onClick(IphoneDialog.this, DialogInterface.BUTTON_NEGATIVE);
				IphoneDialog.this.dismiss();
			}
		});
		super.setButton2(text, listener);
	}
	
	@Override
	public void setButton3(CharSequence text, final DialogInterface.OnClickListener listener) {
		Button btn = (Button)view.findViewById(R.id.dialog_cancel);
		btn.setText(text);
		btn.setVisibility(View.VISIBLE);
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (listener != null) listener.onClick(IphoneDialog.this, DialogInterface.BUTTON_NEUTRAL);
				IphoneDialog.this.dismiss();
			}
		});
		super.setButton3(text, listener);
	}
}
