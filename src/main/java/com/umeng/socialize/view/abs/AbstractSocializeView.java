/*
 * Abstract base view that adds nothing to SocializeBaseView beyond its context-and-attributes
 * constructor.
 */
package com.umeng.socialize.view.abs;

import android.content.Context;
import android.util.AttributeSet;

public abstract class AbstractSocializeView extends SocializeBaseView {

	public AbstractSocializeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
