package com.lanbevo.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.PopupOverlay;
import com.kuangcheng.lanbevo.R;

/**
 * My location on the map, Baidu SDK sample style: the location button cycles locate → follow →
 * compass → locate (LocationModeClickListener), each fix updates the position layer
 * (LocationReceiver), a tap on the marker shows "我的位置" (MyLocationTapOverlay), and the radio
 * buttons choose the default or a custom marker icon (MapIconCheckListener).
 */
public class LocationOverlayDemo extends Activity {

	/** The context the map's network-state toasts use (NetworkStateListener). */
	static Context appContext;

	MyLocationMapView mapView;
	MapController mapController;
	MyLocationOverlay myLocationOverlay;
	LocationData locationData;
	PopupOverlay popupOverlay;
	TextView popupText;
	Button locateButton;
	LocationTrackMode locMode = LocationTrackMode.LOC;
	/** True from a locate request until its fix is shown. */
	boolean isLocating = false;
	/** True until the first fix comes. */
	boolean isFirstLoc = true;

	private BMapManager mapManager;
	private LocationClient locationClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appContext = getApplicationContext();
		mapManager = new BMapManager(appContext);
		mapManager.init("YOUR_BAIDU_MAP_KEY", new NetworkStateListener());
		setContentView(R.layout.activity_locationoverlay);
		locateButton = (Button) findViewById(R.id.location_mode);
		locateButton.setOnClickListener(new LocationModeClickListener(this));
		((RadioGroup) findViewById(R.id.icon_group)).setOnCheckedChangeListener(new MapIconCheckListener(this));

		mapView = (MyLocationMapView) findViewById(R.id.bmapView);
		popupText = new TextView(this);
		popupOverlay = new PopupOverlay(mapView, new PopupLogClickListener(this));
		MyLocationMapView.popupOverlay = popupOverlay;

		locationData = new LocationData();
		myLocationOverlay = new MyLocationTapOverlay(this, mapView);
		mapController = MyLocationMaps.setUp(mapView, myLocationOverlay, locationData);
		locationClient = MyLocationMaps.startLocating(this, new LocationReceiver(this));
	}

	/** Asks for a new fix; the map moves to it and follows it (LocationReceiver). */
	void startLocate() {
		isLocating = true;
		locationClient.requestLocation();
		Toast.makeText(this, "正在定位……", Toast.LENGTH_SHORT).show();
	}

	/** Uses the given marker icon, or the default one for null. */
	void setMarkerIcon(Drawable icon) {
		myLocationOverlay.setMarker(icon);
		mapView.refresh();
	}

	@Override
	protected void onPause() {
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		MyLocationMapView.popupOverlay = null;
		MyLocationMaps.destroy(locationClient, mapView, mapManager);
		super.onDestroy();
	}
}
