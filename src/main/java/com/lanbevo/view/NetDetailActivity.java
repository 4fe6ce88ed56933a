/*
 * Shows one service point: its name, address, contact, phone and mobile, all read from the intent
 * bundle "b". A Baidu map is centred on the point's latitude and longitude at zoom 18 with a
 * marker, and the device location is followed through a LocationClient polling every 1000 ms. The
 * title's "导航" action leads to openNavigation, which starts Baidu Maps navigation from the last
 * LocationData to the point, or shows an install/route dialog. initSubviews reads detailBundle, so
 * initData must have run first. The map view's lifecycle calls are forwarded from the activity's
 * own.
 */
package com.lanbevo.view;

import android.app.AlertDialog;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MKMapStatus;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.map.PopupOverlay;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviPara;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.frame.lib.storage.Logger;
import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lanbevo.widget.MyApplication;

/**
 * 网点详细信息界面
 */
public class NetDetailActivity extends BaseActivity {

	/**
	 * Holds the keys name, adress, own, phone, mobile and the floats latitude and longitude.
	 * getFloat gives 0.0f for a missing coordinate.
	 */
	Bundle detailBundle;
	private BMapManager mapManager;
	@ViewInject(R.id.company_name)
	private TextView companyNameView;
	@ViewInject(R.id.company_adress)
	private TextView companyAddressView;
	@ViewInject(R.id.company_own)
	private TextView companyOwnerView;
	@ViewInject(R.id.company_phone)
	private TextView companyPhoneView;
	@ViewInject(R.id.company_mobile)
	private TextView companyMobileView;

	MapView mapView = null;
	MapController mapController = null;
	NetDetailLocationOverlay locationOverlay = null;
	LocationData locationData;
	private LocationClient locationClient;
	/**
	 * Starts true and is only cleared through clearFirstLocate.
	 */
	boolean firstLocate = true;
	PopupOverlay popupOverlay = null;
	View popupView;
	BDLocation location;
	/**
	 * Cleared through clearLocationFixed. No assignment to true appears here.
	 */
	boolean locationFixed = false;

	private GeoPoint centerPoint;

	/**
	 * 弹出网点地址并将地图移动到网点位置
	 */
	static void showLocationPopup(NetDetailActivity activity, BDLocation location) {
		// The popup text and position both come from the bundle. The location parameter is only
		// logged, so the popup always marks the service point, not the device.
		TextView tipsView = (TextView) activity.popupView.findViewById(R.id.location_tips);
		tipsView.setText(activity.detailBundle.getString("adress"));
		// The stored float is widened to double. It is then scaled to Baidu's integer
		// microdegrees, and the cast truncates: 31.23f becomes about 31230000, with float rounding
		// possibly changing the last digits.
		Double latitude = (double) activity.detailBundle.getFloat("latitude");
		Double longitude = (double) activity.detailBundle.getFloat("longitude");
		Logger.debug("lng=" + longitude + "lat=" + latitude);
		Logger.debug("loclng=" + location.getLongitude() + "loclat=" + location.getLatitude());
		GeoPoint point = new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6));
		PopupOverlay popup = activity.popupOverlay;
		// 将提示文字绘制成位图后弹出
		tipsView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		tipsView.layout(0, 0, tipsView.getMeasuredWidth(), tipsView.getMeasuredHeight());
		// The text view is never attached to a window. The measure and layout calls above give it
		// a real size, so the drawing cache becomes a non-empty bitmap that the popup can draw.
		tipsView.buildDrawingCache();
		popup.showPopup(tipsView.getDrawingCache(), point, 10);
		activity.mapController.animateTo(point);
		activity.mapView.refresh();
	}

	/**
	 * Static setters like this one let the same-package listener classes reset the flags.
	 */
	static void clearLocationFixed(NetDetailActivity activity) {
		activity.locationFixed = false;
	}

	static void clearFirstLocate(NetDetailActivity activity) {
		activity.firstLocate = false;
	}

	@Override
	protected final void initTitle() {
		setTitleText("网点信息");
		setLeftClickListener(new NetDetailBackListener(this));
		// The right title text opens the navigation choice through NavigationDialogClickListener.
		setRightText("导航", new NavigationDialogClickListener(this));
	}

	@Override
	protected final void initListener() {
	}

	@Override
	protected final void initData() {
		mapManager = MyApplication.getInstance().mapManager;
		setContentView(R.layout.activity_netinfo);
		ViewUtils.inject(this);
		// This must be set here, before initSubviews reads the coordinates from it.
		detailBundle = getIntent().getBundleExtra("b");
		companyNameView.setText(detailBundle.getString("name"));
		companyAddressView.setText("地址：" + detailBundle.getString("adress"));
		companyOwnerView.setText("联系人：" + detailBundle.getString("own"));
		// Html.fromHtml shows the label in black and the number in blue. The number is inserted
		// into the markup as it is.
		companyPhoneView.setText(Html
				.fromHtml("<font color='black'>电话: </font><font color='blue'>" + detailBundle.getString("phone") + "</font>"));
		companyMobileView.setText(Html
				.fromHtml("<font color='black'>手机: </font><font color='blue'>" + detailBundle.getString("mobile") + "</font>"));
		// The phone and mobile lines each get their own call listener.
		companyMobileView.setOnClickListener(new MobileCallClickListener(this));
		companyPhoneView.setOnClickListener(new PhoneCallClickListener(this));
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	protected final void initSubviews() {
		// This depends on detailBundle, which initData has already filled.
		mapView = (MapView) findViewById(R.id.bmapView);
		mapController = mapView.getController();
		// 设置可点击
		mapController.enableClick(true);
		// 移动指定位置
		centerPoint = new GeoPoint((int) (detailBundle
				.getFloat("latitude") * 1E6), (int) (detailBundle
				.getFloat("longitude") * 1E6));
		mapController.animateTo(centerPoint);
		// 设置中心点
		mapController.setCenter(centerPoint);
		// 设置缩放
		mapController.setZoom(18);
		// 设置覆盖物
		GeoPoint point = centerPoint;
		Drawable marker = getResources().getDrawable(
				R.drawable.location_arrows);
		OverlayItem overlayItem = new OverlayItem(point, "", "");
		overlayItem.setMarker(marker);
		NetDetailItemizedOverlay overlay = new NetDetailItemizedOverlay(
				this, marker, mapView);
		// The overlay list is cleared before the marker is added, so running this again does not
		// stack duplicate markers.
		mapView.getOverlays().clear();
		overlay.addItem(overlayItem);
		mapView.getOverlays().add(overlay);
		mapView.refresh();
		mapView.setBuiltInZoomControls(true);
		// 设置缩放中心点
		Logger.debug("log="+(int) (detailBundle.getFloat("longitude") * 1E6));
		// Zoom 18, rotation 0 and overlook 0, centred on the point. This repeats the earlier
		// setZoom and setCenter as one status.
		MKMapStatus mkStatus = new MKMapStatus(18, 0, 0, centerPoint, new Point());
		mapController.setMapStatus(mkStatus);
		// 刷新mapview
		mapView.refresh();
		// 初始化popupView
		popupView = LayoutInflater.from(this).inflate(
				R.layout.pop_layout, null);
		// 初始化popupOverlay
		popupOverlay = new PopupOverlay(mapView,
				new NetDetailPopupClickListener(this));
		// 初始化定位数据
		locationData = new LocationData();
		// The application context is used, so the client does not keep a reference to this
		// activity.
		locationClient = new LocationClient(getApplicationContext());
		locationClient
				.registerLocationListener(new NetDetailLocationListener(this));
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开GPS
		option.setAddrType("all");// 返回的定位结果包含地址信息
		option.setCoorType("bd09ll");// 返回的定位结果是百度经纬度
		option.setScanSpan(1000);// 设置发起定位请求的间隔时间为1000ms
		option.disableCache(false);// 不禁用缓存定位
		option.setPriority(LocationClientOption.NetWorkFirst);
		option.setProdName("lanbevo");// 设置产品线名称
		locationClient.setLocOption(option);
		// From here on, NetDetailLocationListener receives a fix about every 1000 ms until
		// onDestroy stops the client.
		locationClient.start();
		// 初始化定位覆盖物
		locationOverlay = new NetDetailLocationOverlay(this, mapView);
		// The overlay draws this same LocationData instance that openNavigation later reads as its
		// start point.
		locationOverlay.setData(locationData);
		locationOverlay.setMarker(getResources().getDrawable(
				R.drawable.location_arrows));
		// Added after the marker overlay, so it comes later in the overlay list.
		mapView.getOverlays().add(locationOverlay);
		locationOverlay.enableCompass();
		mapView.refresh();
	}
	/**
	 * 启动导航
	 */
	public final void openNavigation() {
		// 构建 导航参数
		GeoPoint startGeopoint = new GeoPoint((int) (locationData.latitude * 1e6),
				(int) (locationData.longitude * 1e6));
		// The end point is worked out from the bundle the same way as centerPoint.
		GeoPoint endGeoPoint = new GeoPoint((int) (detailBundle
				.getFloat("latitude") * 1E6), (int) (detailBundle
				.getFloat("longitude") * 1E6));
		NaviPara para = new NaviPara();
		para.startPoint = startGeopoint;
		para.startName = "从这里开始";
		para.endPoint = endGeoPoint;
		para.endName = "到这里结束";
		// If the Baidu Maps app is missing or too old, the catch offers to install it
		// (OpenMapNavListener) or to show the route in the app (NetDetailRouteListener).
		try {
			// 打开百度地图
			BaiduMapNavigation.openBaiduMapNavi(para, this);
		} catch (BaiduMapAppNotSupportNaviException e) {
			// In the fallback dialog, confirm goes to OpenMapNavListener, cancel dismisses, and
			// the neutral button shows the route inside the app.
			e.printStackTrace();
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
			builder.setTitle("提示");
			builder.setPositiveButton("确认",
					new OpenMapNavListener(this));
			builder.setNegativeButton("取消",new DismissDialogListener(this));
			builder.setNeutralButton("查看路线", new NetDetailRouteListener(this));
			builder.create().show();
		}

	}

	@Override
	protected void onDestroy() {
		// Stops the periodic location requests started in initSubviews before the map is torn
		// down.
		locationClient.stop();
		mapView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// Pause and resume are forwarded so the map view follows the activity's state.
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// The map restores its own state after the activity has restored the base state.
		mapView.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}
}
