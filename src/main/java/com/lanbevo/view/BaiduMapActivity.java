package com.lanbevo.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PopupOverlay;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;

/**
 * 我的位置: my position on the map, with a bubble showing my address. The first fix moves the map
 * there (BaiduLocationListener); the locate button (MapButtonClickListener) asks for a new fix and
 * moves there again; a tap on the marker (BaiduMapLocationOverlay) shows the bubble, a tap on the
 * bubble (BaiduMapPopupClickListener) hides it.
 */
public class BaiduMapActivity extends BaseActivity {

	MapView mapView;
	MapController mapController;
	BaiduMapLocationOverlay locationOverlay;
	PopupOverlay popupOverlay;
	LocationData locationData;
	/** The latest fix. */
	BDLocation location;
	/** True from a locate request until its fix is shown. */
	boolean locating = false;
	/** True until the first fix is shown. */
	boolean firstLocate = true;

	private BMapManager mapManager;
	private LocationClient locationClient;
	private View popupView;

	/** Shows the bubble with my address at the fix. */
	void PopMark(BDLocation location) {
		TextView tipsView = (TextView) popupView.findViewById(R.id.location_tips);
		tipsView.setText("[我的位置]\n" + location.getAddrStr());
		tipsView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		tipsView.layout(0, 0, tipsView.getMeasuredWidth(), tipsView.getMeasuredHeight());
		tipsView.buildDrawingCache();
		popupOverlay.showPopup(tipsView.getDrawingCache(), new GeoPoint((int) (location.getLatitude() * 1e6),
				(int) (location.getLongitude() * 1e6)), 10);
	}

	/** The requested fix has been shown. */
	void finishLocating() {
		locating = false;
	}

	/** A fix has been taken into the location data, so later fixes no longer count as the first. */
	void setLocationData() {
		firstLocate = false;
	}

	void showMessage(String message) {
		CommonUtils.showToast(this, message);
	}

	/** Asks for a new fix; the map moves to it when it comes. */
	void openMap() {
		locating = true;
		showMessage("正在定位......");
		locationClient.requestLocation();
	}

	@Override
	protected final void initView() {
		mapManager = new BMapManager(getApplication());
		mapManager.init("YOUR_BAIDU_MAP_KEY", new BaiduMapGeneralListener(this));
		setContentView(R.layout.activity_baidumap);
		mapView = (MapView) findViewById(R.id.bmapView);
		popupView = LayoutInflater.from(this).inflate(R.layout.pop_layout, null);
		popupOverlay = new PopupOverlay(mapView, new BaiduMapPopupClickListener(this));
		locationData = new LocationData();
		locationOverlay = new BaiduMapLocationOverlay(this, mapView);
		locationOverlay.setMarker(getResources().getDrawable(R.drawable.location_arrows));
		mapController = MyLocationMaps.setUp(mapView, locationOverlay, locationData);
	}

	@Override
	protected final void initTitle() {
		setTitleText("我的位置");
		showBackButton();
	}

	@Override
	protected final void initListener() {
		findViewById(R.id.baidu_map_locate).setOnClickListener(new MapButtonClickListener(this));
	}

	@Override
	protected final void initData() {
		locationClient = MyLocationMaps.startLocating(getApplicationContext(), new BaiduLocationListener(this));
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
		MyLocationMaps.destroy(locationClient, mapView, mapManager);
		super.onDestroy();
	}
}
