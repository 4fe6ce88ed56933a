/*
 * Dismisses BaiduMapActivity's map popup on any click; the clicked index is ignored, so every
 * popup item just closes it.
 */
package com.lanbevo.view;

import com.baidu.mapapi.map.PopupClickListener;

final class BaiduMapPopupClickListener implements PopupClickListener {
	final BaiduMapActivity activity;

	BaiduMapPopupClickListener(BaiduMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClickedPopup(int index) {
		activity.popupOverlay.hidePop();
	}
}
