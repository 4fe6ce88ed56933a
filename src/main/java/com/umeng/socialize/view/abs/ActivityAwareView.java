/*
 * Abstract view on top of AbstractSocializeView that holds a private Activity field, which starts
 * as null.
 */
package com.umeng.socialize.view.abs;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

public abstract class ActivityAwareView extends AbstractSocializeView {
	
	private Activity activity = null;

	public ActivityAwareView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
	}

}
