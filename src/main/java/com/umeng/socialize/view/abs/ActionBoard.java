/*
 * RelativeLayout that stacks a TopBarView above a content view and sizes both from its own measure
 * specs. After inflation it keeps its first two children. On each measure it gives the top bar the
 * full width and the height TopBarView computes for that width, and gives the content view the
 * full width and whatever height remains.
 */
package com.umeng.socialize.view.abs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.umeng.socialize.view.wigets.TopBarView;
import com.umeng.socom.SocomLog;

public class ActionBoard extends RelativeLayout {
	
	private TopBarView topBar;
	private View contentView;

	public ActionBoard(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public ActionBoard(Context context, AttributeSet attrs) {
		super(context, attrs);
		
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// the board's children: the top bar, then the content view
		topBar = (TopBarView) getChildAt(0);
		// Needs at least two inflated children with a TopBarView first; otherwise the cast fails,
		// or these fields end up null and onMeasure throws.
		contentView = getChildAt(1);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
				
		SocomLog.debug("onMeasure", "ActionBoard, width = " + width + ", height = " + height);
		
		// These assignments come after super.onMeasure, which has already measured the children
		// with their previous params.
		android.view.ViewGroup.LayoutParams topBarLayoutParams = topBar.getLayoutParams();
		topBarLayoutParams.height = topBar.getHeightForWidth(width);
		topBarLayoutParams.width = width;
		
		// the content view takes the height left below the top bar
		ViewGroup.LayoutParams contentLayoutParams = contentView.getLayoutParams();
		// For example, a 1280 px tall board whose top bar needs 96 px leaves 1184 px for the
		// content.
		contentLayoutParams.height = height - topBarLayoutParams.height;
		contentLayoutParams.width = width;
		
		
	}

}
