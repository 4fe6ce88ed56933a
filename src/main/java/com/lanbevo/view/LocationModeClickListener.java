/*
 * Drives the locate button of LocationOverlayDemo as a three-state cycle, acting on the current
 * locMode. The cycle runs LOC to FOLLOW (set by LocationReceiver), FOLLOW to COMPASS, and COMPASS
 * back to LOC, keeping overlay mode, button label and locMode in step.
 */
package com.lanbevo.view;

import android.view.View;

import com.baidu.mapapi.map.MyLocationOverlay.LocationMode;

/**
 * 更改地图的模式
 */
final class LocationModeClickListener implements View.OnClickListener {
	
	private final LocationOverlayDemo demo;

	LocationModeClickListener(final LocationOverlayDemo pDemo) {
		super();
		demo = pDemo;
	}

	@Override
	public void onClick(final View v) {
		switch (demo.locMode) {
		case LOC:// 当前为定位模式
			// LOC leaves the mode as it is here, and LocationReceiver moves it to FOLLOW when it
			// pans to a fix.
			demo.startLocate();
			break;
		case COMPASS:// 当前为罗盘模式，切换为定位模式
			demo.myLocationOverlay.setLocationMode(LocationMode.NORMAL);
			demo.locateButton.setText("定位");
			demo.locMode = LocationTrackMode.LOC;
			break;
		case FOLLOW:// 当前为跟随模式，切换为罗盘模式
			demo.myLocationOverlay.setLocationMode(LocationMode.COMPASS);
			demo.locateButton.setText("罗盘");
			demo.locMode = LocationTrackMode.COMPASS;
			break;
		default:
			break;
		}
	}
}
