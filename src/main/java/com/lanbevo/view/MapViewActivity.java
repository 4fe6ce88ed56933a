/*
 * Lets the user find their position on a map and return the coordinates to the caller. initViews
 * sets up the map manager, a map view at zoom 14 and a popup overlay. It also sets up a location
 * client that asks for a fix every 1000 ms with GPS on and network preferred, reporting to
 * MapViewLocationListener. MapViewLocationOverlay draws from the shared locationData. The request
 * button is handled by MapViewClickListener. Cancel finishes, and finished returns locationData's
 * latitude and longitude as string extras with RESULT_OK. Map view lifecycle calls are forwarded,
 * and the client and manager are shut down in onDestroy.
 */
package com.lanbevo.view;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PopupOverlay;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.kuangcheng.lanbevo.R;
import com.frame.lib.storage.Logger;

public class MapViewActivity extends BaseActivity {

	MapView mapView = null;
	MapController mapController = null;
	MapViewLocationOverlay locationOverlay = null;
	boolean locating = false;
	// 定位相关
	private LocationClient locationClient;
	boolean firstLocate = true;
	LocationData locationData;
	View popupView;

	BDLocation location;

	PopupOverlay popupOverlay = null;

	private TextView cancelButton, finishedButton;

	private BMapManager mapManager;

	private Toast toast;

	// 在定位点上弹出显示当前地址的气泡
	static void showLocationPopup(MapViewActivity activity, BDLocation location) {
		TextView tipsView = (TextView) activity.popupView
				.findViewById(R.id.location_tips);
		tipsView.setText("[我的位置]\n" + location.getAddrStr());
		PopupOverlay overlay = activity.popupOverlay;
		tipsView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		tipsView.layout(0, 0, tipsView.getMeasuredWidth(),
				tipsView.getMeasuredHeight());
		tipsView.buildDrawingCache();
		overlay.showPopup(tipsView.getDrawingCache(), new GeoPoint(
				(int) (location.getLatitude() * 1E06),
				(int) (location.getLongitude() * 1E06)), 10);
	}

	/**
	 * Reuses one Toast, so a new message replaces the visible text instead of queuing a separate
	 * toast.
	 */
	final void showToast(String msg) {
		if (toast == null) {
			toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
		} else {
			toast.setText(msg);
			toast.setDuration(Toast.LENGTH_SHORT);
		}
		toast.show();
	}

	/**
	 * Lets collaborating classes clear the flag that requestLocation sets.
	 */
	static void resetLocating(MapViewActivity activity) {
		activity.locating = false;
	}

	/**
	 * firstLocate starts true, and this is the only shown place that sets it to false.
	 */
	static void resetFirstLocate(MapViewActivity activity) {
		activity.firstLocate = false;
	}

	@Override
	protected final void setupTitleBar() {
	}

	@Override
	protected final void initViews() {
		// The map manager is created and initialised before setContentView, ahead of inflating the
		// MapView.
		mapManager = new BMapManager(getApplication());
		mapManager.init("YOUR_BAIDU_MAP_KEY", new MapViewGeneralListener(
				this));
		setContentView(R.layout.activity_mapview_lay);
		mapView = (MapView) findViewById(R.id.bmapView);
		cancelButton = (TextView)findViewById(R.id.cancel);
		finishedButton = (TextView)findViewById(R.id.finished);
		// Both text buttons route to this activity's onClick, which tells them apart by view id.
		cancelButton.setOnClickListener(this);
		finishedButton.setOnClickListener(this);

		((Button) findViewById(R.id.request))
				.setOnClickListener(new MapViewClickListener(this));
		mapController = mapView.getController();
		mapController.enableClick(true);
		mapController.setZoom(14);

		mapView.setBuiltInZoomControls(true);

		popupView = LayoutInflater.from(this).inflate(R.layout.pop_layout,
				null);
		popupOverlay = new PopupOverlay(mapView,
				new MapViewPopupClickListener(this));

		locationData = new LocationData();

		locationClient = new LocationClient(getApplicationContext());

		locationClient.registerLocationListener(new MapViewLocationListener(
				this));

		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setAddrType("all");// 返回的定位结果包含地址信息
		option.setCoorType("bd09ll");// 返回的定位结果是百度经纬度
		option.setScanSpan(1000);// 设置发起定位请求的间隔时间为1000ms
		option.disableCache(false);// 不禁用缓存定位
		option.setPriority(LocationClientOption.NetWorkFirst);// 网络定位优先
		option.setProdName("lanbevo"); // 设置产品线名称
		locationClient.setLocOption(option);
		// The client must be started here, because requestLocation only asks for a fix when
		// isStarted reports true.
		locationClient.start();

		locationOverlay = new MapViewLocationOverlay(this, mapView);
		// The overlay is given the same LocationData object whose latitude and longitude onClick
		// later returns.
		locationOverlay.setData(locationData);
		locationOverlay.setMarker(getResources().getDrawable(
				R.drawable.location_arrows));
		mapView.getOverlays().add(locationOverlay);
		locationOverlay.enableCompass();
		mapView.refresh();
	}

	@Override
	protected final void initData() {
	}

	@Override
	protected final void initListeners() {
	}

	public final void requestLocation() {
		locating = true;
		if (locationClient != null && locationClient.isStarted()) {
			showToast("正在定位......");
			locationClient.requestLocation();
		} else {
			Log.d("LocSDK3", "locClient is null or not started");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancel:
			finish();
			break;
		case R.id.finished:
			Intent intent = new Intent();
			// The values are sent as strings made by concatenation, such as "31.2304", so the
			// receiver has to parse them.
			intent.putExtra("latitude", locationData.latitude + "");
			intent.putExtra("longitude", locationData.longitude + "");
			setResult(Activity.RESULT_OK, intent);
			Logger.debug("latitude=" + locationData.latitude + "longitude="
					+ locationData.longitude);
			finish();
			break;
		default:
		}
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
		// The map view is destroyed before its manager, and the location client is stopped before
		// the superclass teardown.
		mapView.destroy();
		if (mapManager != null) {
			mapManager.destroy();
			mapManager = null;
		}
		if (locationClient != null)
			locationClient.stop();
		super.onDestroy();
	}

}
