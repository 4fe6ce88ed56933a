package com.talnelin.zhang.util.iphoneDialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misano.ytoxl.R;

/**
 * The content of the iPhone-style message dialog (layout dialog_iphone): a title, a message and
 * the yes/no/cancel buttons, which stay hidden until IphoneDialog gives them a text.
 */
public class IphoneDialogView extends LinearLayout {

	public IphoneDialogView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTitle(CharSequence title) {
		((TextView) findViewById(R.id.dialog_title)).setText(title);
	}

	public void setMessage(CharSequence message) {
		((TextView) findViewById(R.id.dialog_message)).setText(message);
	}
}
