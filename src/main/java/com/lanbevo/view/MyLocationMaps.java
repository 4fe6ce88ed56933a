package com.lanbevo.view;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;

/**
 * The steps the my-location map screens (BaiduMapActivity, LocationOverlayDemo) share: the map's
 * settings with its position layer, a location client reporting a fix every second, and their
 * teardown.
 */
final class MyLocationMaps {

	private MyLocationMaps() {
	}

	/**
	 * Turns taps and the built-in zoom controls on at zoom 14 and adds the position layer (with its
	 * compass) showing data; returns the map's controller.
	 */
	static MapController setUp(MapView mapView, MyLocationOverlay layer, LocationData data) {
		MapController controller = mapView.getController();
		controller.enableClick(true);
		controller.setZoom(14);
		mapView.setBuiltInZoomControls(true);
		layer.setData(data);
		mapView.getOverlays().add(layer);
		layer.enableCompass();
		mapView.refresh();
		return controller;
	}

	/** Starts a client that reports a fix (GPS on, Baidu coordinates, with the address) every second. */
	static LocationClient startLocating(Context context, BDLocationListener listener) {
		LocationClient client = new LocationClient(context);
		client.registerLocationListener(listener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setAddrType("all");
		option.setCoorType("bd09ll");
		option.setScanSpan(1000);
		client.setLocOption(option);
		client.start();
		return client;
	}

	/** Stops locating, then destroys the map and its manager. */
	static void destroy(LocationClient client, MapView mapView, BMapManager manager) {
		client.stop();
		mapView.destroy();
		manager.destroy();
	}
}
