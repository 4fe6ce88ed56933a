// Stand-in for the Umeng social SDK class com.umeng.socialize.view.wigets.TopBarView (SDK not served by any registry).
package com.umeng.socialize.view.wigets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The top bar of the SDK's boards; it keeps a 15:2 width to height proportion.
 */
public class TopBarView extends LinearLayout {

	public TopBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public int getHeightForWidth(int width) {
		return width * 2 / 15;
	}
}
