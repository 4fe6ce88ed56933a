/*
 * Hides MapViewActivity's popup overlay on any click of the popup; the index is ignored.
 */
package com.lanbevo.view;

import com.baidu.mapapi.map.PopupClickListener;

final class MapViewPopupClickListener 
implements PopupClickListener{
    final MapViewActivity activity;
	
	MapViewPopupClickListener(MapViewActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClickedPopup(int index) {
		activity.popupOverlay.hidePop();
	}

}
