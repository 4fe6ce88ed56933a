package com.lanbevo.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A full-width popup that dims the screen (the activity's window) while it shows and lights it
 * again when dismissed; a tap outside or the back key dismisses it.
 */
public class DimPopupWindow extends PopupWindow {

	/** How bright the activity's window stays while the popup shows. */
	private static final float DIM_ALPHA = 0.5f;

	/** The activity whose window is dimmed. */
	protected final Activity activity;

	public DimPopupWindow(Context context) {
		super(context);
		this.activity = (Activity) context;
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(0x00000000));
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		super.showAtLocation(parent, gravity, x, y);
		setWindowAlpha(DIM_ALPHA);
	}

	@Override
	public void dismiss() {
		super.dismiss();
		setWindowAlpha(1f);
	}

	private void setWindowAlpha(float alpha) {
		WindowManager.LayoutParams params = activity.getWindow().getAttributes();
		params.alpha = alpha;
		activity.getWindow().setAttributes(params);
	}
}
