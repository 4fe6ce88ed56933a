/*
 * Handles taps on a LocationOverlayDemo popup by writing a verbose log line under the "click" tag,
 * whatever the index.
 */
package com.lanbevo.view;

import android.util.Log;

import com.baidu.mapapi.map.PopupClickListener;

/**
 * 弹出窗口的点击，记录到log
 */
final class PopupLogClickListener implements PopupClickListener {

	private final LocationOverlayDemo demo;
	
	PopupLogClickListener(final LocationOverlayDemo pDemo) {
		super();
		demo = pDemo;
	}

	@Override
	public void onClickedPopup(final int index) {
		Log.v("click", "clickapoapo");
	}
}
