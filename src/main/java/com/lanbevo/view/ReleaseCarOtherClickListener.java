/*
 * Forwards each click to the same onViewClick method as the other click listener, so both lead to
 * identical handling.
 */
package com.lanbevo.view;

import android.view.View;

final class ReleaseCarOtherClickListener implements View.OnClickListener{
	final ReleaseCarActivity activity;
	
	ReleaseCarOtherClickListener(ReleaseCarActivity _activity){
		this.activity = _activity;
	}
	
	//处理点击事件
	@Override
	public final void onClick(View v) {
		activity.onViewClick(v);
	}
}
