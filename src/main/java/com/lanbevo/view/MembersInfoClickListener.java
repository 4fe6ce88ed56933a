/*
 * Opens MembersInfoActivity from ThirdActivity's application context on any click, passing two
 * empty strings; the clicked view is ignored.
 */
package com.lanbevo.view;

import android.view.View;
import android.view.View.OnClickListener;

import com.frame.lib.utils.UiUtils;

final class MembersInfoClickListener implements OnClickListener {

	final ThirdActivity activity;
	
	MembersInfoClickListener(ThirdActivity a) {
		super();
		this.activity = a;
	}
	
	@Override
	public final void onClick(View view) {
		UiUtils.startActivityWithString(this.activity.appContext, MembersInfoActivity.class, "", "");
	}
}
