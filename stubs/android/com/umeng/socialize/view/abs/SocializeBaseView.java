// Stand-in for the Umeng social SDK class com.umeng.socialize.view.abs.SocializeBaseView (SDK not served by any registry).
package com.umeng.socialize.view.abs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the SDK's views.
 */
public abstract class SocializeBaseView extends FrameLayout {

	public SocializeBaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
