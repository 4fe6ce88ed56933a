/*
 * Feeds each location fix into LocationOverlayDemo: it copies position, accuracy radius and
 * direction into the shared locationData, pushes that to the location overlay and refreshes the
 * map. On the first fix, or while a manual request is pending, it also pans the map to the point
 * and switches to follow mode, which LocationModeClickListener then cycles onward.
 */
package com.lanbevo.view;

import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MyLocationOverlay.LocationMode;
import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * @Description: 定位监听，收到新位置时更新定位图层
 */
public final class LocationReceiver implements BDLocationListener {
	
	private final LocationOverlayDemo demo;
	
	public LocationReceiver(final LocationOverlayDemo pDemo) {
		super();
		demo = pDemo;
	}

	@Override
	public void onReceiveLocation(final BDLocation location) {
		// A null fix is ignored and leaves isFirstLoc unchanged.
		if (location != null) {
			demo.locationData.latitude = location.getLatitude();
			demo.locationData.longitude = location.getLongitude();
			Log.i("chenhua", "latitude:" + location.getLatitude() + "," + location.getLongitude());
			// 如果不显示定位精度圈，将accuracy赋值为0即可
			demo.locationData.accuracy = location.getRadius();
			demo.locationData.direction = location.getDerect();
			// 更新定位数据
			demo.myLocationOverlay.setData(demo.locationData);
			// 更新图层数据执行刷新后生效
			demo.mapView.refresh();
			// 是手动触发请求或首次定位时，移动到定位点
			if (demo.isLocating || demo.isFirstLoc) {
				Log.d("LocationOverlay", "receive location, animate to it");
				// 移动地图到定位点
				demo.mapController.animateTo(new GeoPoint((int) (demo.locationData.latitude * 1e6), (int) (demo.locationData.longitude * 1e6)));
				demo.isLocating = false;
				// 点击定位按钮之后，图标设置成跟随状态
				demo.myLocationOverlay.setLocationMode(LocationMode.FOLLOWING);
				demo.locateButton.setText("跟随");
				demo.locMode = LocationTrackMode.FOLLOW;
			}
			demo.isFirstLoc = false;
		}
	}

	@Override
	public void onReceivePoi(final BDLocation poiLocation) {
	}
}
