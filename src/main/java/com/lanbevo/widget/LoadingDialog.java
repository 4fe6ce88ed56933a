/*
 * Builds a title-less dialog in code: a horizontal row holding a spinning progress bar and a
 * loading label, with padding given in pixels.
 */
package com.lanbevo.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Modal "loading" dialog shown while a request runs.
 */
public class LoadingDialog extends Dialog {

	public LoadingDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout layout = new LinearLayout(context);
		layout.setPadding(40, 30, 40, 30);
		layout.addView(new ProgressBar(context));
		TextView text = new TextView(context);
		text.setText("加载中...");
		text.setPadding(20, 0, 0, 0);
		layout.addView(text);
		setContentView(layout);
		// A touch outside does not close it; under the Dialog default the back key still cancels
		// it.
		setCanceledOnTouchOutside(false);
	}
}
