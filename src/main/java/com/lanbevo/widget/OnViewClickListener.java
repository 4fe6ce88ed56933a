package com.lanbevo.widget;

import android.view.View;

/**
 * @description: 获取view点击 监听接口
 */
public interface OnViewClickListener {
	
	/**
	 * Receives the clicked view, so one listener can serve several views.
	 */
	void onClick(View v);
}
