/*
 * Location overlay that, when its marker is tapped, styles popupText as a popup, renders it to a
 * bitmap and shows it through popupOverlay at the position held in locationData.
 */
package com.lanbevo.view;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.util.ImageUtils;

/**
 * 显示当前位置的点击事件
 * @Description: 点击定位标注时弹出"我的位置"
 */
public final class MyLocationTapOverlay extends MyLocationOverlay {

	private final LocationOverlayDemo demo;

	public MyLocationTapOverlay(final LocationOverlayDemo pDemo, final MapView mapView) {
		super(mapView);
		demo = pDemo;
	}

	@Override
	protected boolean dispatchTap() {
		demo.popupText.setBackgroundResource(R.drawable.popup);
		demo.popupText.setText("我的位置");
		demo.popupOverlay.showPopup(
				ImageUtils.getBitmapFromView(demo.popupText),
				new GeoPoint((int) (demo.locationData.latitude * 1e6), (int) (demo.locationData.longitude * 1e6)),
				8);
		// Returning true marks the tap as handled.
		return true;
	}
}
