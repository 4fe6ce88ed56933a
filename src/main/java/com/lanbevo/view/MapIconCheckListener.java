/*
 * Reacts to the icon radio group on LocationOverlayDemo: the default option passes null to
 * setMarkerIcon and the custom option passes the icon_geo drawable. Any other checked id is
 * ignored.
 */
package com.lanbevo.view;

import android.graphics.drawable.Drawable;
import android.widget.RadioGroup;

import com.kuangcheng.lanbevo.R;

/**
 * 更改定位图标
 */
final class MapIconCheckListener implements RadioGroup.OnCheckedChangeListener {
	
	private final LocationOverlayDemo demo;

	MapIconCheckListener(final LocationOverlayDemo pDemo) {
		super();
		demo = pDemo;
	}

	@Override
	public void onCheckedChanged(final RadioGroup group, final int checkedId) {
		if (checkedId == R.id.defaulticon) {
			demo.setMarkerIcon(null);
		}
		if (checkedId == R.id.customicon) {
			Drawable icon_geo = demo.getResources().getDrawable(R.drawable.icon_geo);
			demo.setMarkerIcon(icon_geo);
		}
	}
}
