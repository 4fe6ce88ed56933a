/*
 * Tracking states that LocationModeClickListener and LocationReceiver store in
 * LocationOverlayDemo.locMode.
 */
package com.lanbevo.view;

/**
 * 地图的模式
 */
enum LocationTrackMode {
	LOC, COMPASS, FOLLOW
}
