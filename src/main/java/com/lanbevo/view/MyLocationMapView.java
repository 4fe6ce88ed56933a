/*
 * A map view that hides a popup when a touch the map itself does not handle ends with finger-up.
 * popupOverlay is static, so every instance shares one popup, and it must be assigned from outside
 * this class. onTouchEvent returns true for every event, so touches never reach parent views.
 */
package com.lanbevo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PopupOverlay;

class MyLocationMapView extends MapView {

	static PopupOverlay popupOverlay = null;

	public MyLocationMapView(Context context) {
		super(context);
	}

	public MyLocationMapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyLocationMapView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		if (!super.onTouchEvent(event)) {
			if (popupOverlay != null && event.getAction() == MotionEvent.ACTION_UP)
				popupOverlay.hidePop();
		}
		return true;
	}

}
