/*
 * Forwards every click on the views it is attached to to the activity's onViewClick, which does
 * the dispatching.
 */
package com.lanbevo.view;

import android.view.View;

final class ReleaseCarClickListener implements View.OnClickListener{

	final ReleaseCarActivity activity;
	
	ReleaseCarClickListener(ReleaseCarActivity _activity){
		this.activity = _activity;
	}
	
	//处理点击事件
	@Override
	public final void onClick(View v) {
		activity.onViewClick(v);
	}
}
