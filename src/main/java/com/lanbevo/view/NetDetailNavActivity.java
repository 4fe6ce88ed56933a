/*
 * Shows a driving route from the device to a service point, one step at a time. initData reads the
 * extras into detailBundle, sets up the map, the popup overlay and an MKSearch whose results go to
 * NetDetailNavSearchListener. It also starts location updates every 1000 ms into locationData.
 * searchRoute clears any old route and hides the step buttons, then searches from locationData to
 * the point's coordinates. navigateStep moves stepIndex back or forward through route when the
 * previous or next button is pressed, centres the map on that step and shows its text in a popup.
 */
package com.lanbevo.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PopupOverlay;
import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.search.MKPlanNode;
import com.baidu.mapapi.search.MKRoute;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.util.ViewBitmapUtil;
import com.lanbevo.widget.MyApplication;

/**
 * 网点导航路线界面
 */
public class NetDetailNavActivity extends BaseActivity {

	Button prevButton;
	Button nextButton;
	/**
	 * At -2 it is below the lower bound that navigateStep accepts (-1), so pressing a step button
	 * does nothing until it is set to -1 or higher. From -1, pressing next moves to step 0. With
	 * three steps, next stops at index 2, because 2 < 3 - 1 is false. Pressing previous has no
	 * effect at index 0.
	 */
	int stepIndex = -2;
	MapView mapView;
	RouteOverlay routeOverlay = null;
	PopupOverlay popupOverlay = null;
	TextView popupTextView = null;


	/**
	 * 定位相关
	 */
	private LocationClient locationClient;
	/**
	 * Created when the field is initialised and bound to this activity. It is registered with the
	 * client in initData.
	 */
	private NetDetailNavLocationListener locationListener = new NetDetailNavLocationListener(this);
	boolean firstLocate = true;
	LocationData locationData;
	View popupView = null;
	/**
	 * 路线搜索
	 */
	MKRoute route;
	/**
	 * Created and initialised in initData with the application's shared mapManager.
	 */
	MKSearch search = null;


	Bundle detailBundle;

	/**
	 * 上一步/下一步：移动到对应路段并弹出说明
	 */
	static void navigateStep(NetDetailNavActivity activity, View view) {
		// A fresh popup view is inflated on every press and replaces the previous one.
		activity.popupView = activity.getLayoutInflater().inflate(R.layout.custom_text_view, null);
		activity.popupTextView = (TextView) activity.popupView.findViewById(R.id.textcache);
		// Outer guard: a route must exist and stepIndex must lie between -1 and one less than the
		// step count.
		if (activity.stepIndex >= -1 && activity.route != null && activity.stepIndex < activity.route.getNumSteps()) {
			// Previous only moves while stepIndex > 0, so the index never drops below 0 through
			// this button.
			if (activity.prevButton.equals(view) && activity.stepIndex > 0) {
				activity.stepIndex--;
				activity.mapView.getController().animateTo(activity.route.getStep(activity.stepIndex).getPoint());
				activity.popupTextView.setBackgroundResource(R.drawable.popup);
				activity.popupTextView.setText(activity.route.getStep(activity.stepIndex).getContent());
				activity.popupOverlay.showPopup(ViewBitmapUtil.getBitmapFromView(activity.popupTextView),
						activity.route.getStep(activity.stepIndex).getPoint(), 5);
			}
			// Next only moves while another step is left, so route.getStep is never called beyond
			// the last step.
			if (activity.nextButton.equals(view) && activity.stepIndex < activity.route.getNumSteps() - 1) {
				activity.stepIndex++;
				activity.mapView.getController().animateTo(activity.route.getStep(activity.stepIndex).getPoint());
				activity.popupTextView.setBackgroundResource(R.drawable.popup);
				activity.popupTextView.setText(activity.route.getStep(activity.stepIndex).getContent());
				activity.popupOverlay.showPopup(ViewBitmapUtil.getBitmapFromView(activity.popupTextView),
						activity.route.getStep(activity.stepIndex).getPoint(), 5);
			}
		}
	}

	/**
	 * 从当前位置到网点发起驾车路线搜索
	 */
	static void searchRoute(NetDetailNavActivity activity) {
		// The old route is dropped and both buttons are hidden before searching, so stale steps
		// cannot be stepped through until new results arrive.
		activity.route = null;
		activity.routeOverlay = null;
		activity.prevButton.setVisibility(View.INVISIBLE);
		activity.nextButton.setVisibility(View.INVISIBLE);
		Log.e("navtag", "准备导航");
		// The search is skipped unless both the location object and the bundle exist.
		if (activity.locationData != null && activity.detailBundle != null) {
			Log.e("navtag", "开始计算坐标点");
			MKPlanNode startNode = new MKPlanNode();
			startNode.pt = new GeoPoint((int) (activity.locationData.latitude * 1E6),
					(int) (activity.locationData.longitude * 1E6));
			MKPlanNode endNode = new MKPlanNode();
			endNode.pt = new GeoPoint((int) (activity.detailBundle.getFloat("latitude") * 1E6),
					(int) (activity.detailBundle.getFloat("longitude") * 1E6));
			activity.search.setDrivingPolicy(0);
			// The search uses only coordinates: the city arguments are null and the nodes carry
			// only pt.
			activity.search.drivingSearch(null, startNode, null, endNode);
		}
	}

	static void clearFirstLocate(NetDetailNavActivity activity) {
		activity.firstLocate = false;
	}

	@Override
	protected final void initTitle() {
		setTitleText("导航路线");
		setLeftClickListener(new NetDetailNavBackListener(this));
	}

	@Override
	protected final void initSubviews() {

	}

	@Override
	protected final void initListener() {
	}

	@Override
	protected final void initData() {
		// The coordinates are read directly from the intent extras here. NetDetailActivity reads
		// them from a nested bundle named "b".
		detailBundle = getIntent().getExtras();
		setContentView(R.layout.activity_net_detail_nav);
		mapView = (MapView) findViewById(R.id.bmapView);
		// 上一步/下一步点击事件
		NetDetailNavClickListener clickListener = new NetDetailNavClickListener(this);
		prevButton = (Button) findViewById(R.id.pre);
		nextButton = (Button) findViewById(R.id.next);
		prevButton.setOnClickListener(clickListener);
		nextButton.setOnClickListener(clickListener);
		// 初始化popupOverlay 弹出窗显示区域
		NetDetailNavPopupListener listener = new NetDetailNavPopupListener(this);
		// This has to exist before navigateStep runs, because every step shows its text through
		// this overlay.
		popupOverlay = new PopupOverlay(mapView, listener);
		prevButton.setVisibility(View.INVISIBLE);
		// Both buttons start hidden. Nothing in this screen makes them visible again.
		nextButton.setVisibility(View.INVISIBLE);
		// 设置没有缩放控制
		mapView.setBuiltInZoomControls(false);
		// 设置缩放
		mapView.getController().setZoom(12);
		// 设置可点击
		mapView.getController().enableClick(true);
		// 设置触摸监听事件
		mapView.regMapTouchListner(new NetDetailNavMapTouchListener(this));
		// 初始化MKS监听事件
		search = new MKSearch();
		search.init(MyApplication.getInstance().mapManager, new NetDetailNavSearchListener(this));
		// 初始化定位
		locationClient = new LocationClient(this);
		locationData = new LocationData();
		locationClient.registerLocationListener(locationListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开GPS
		option.setCoorType("bd09ll"); // 设置坐标系类型
		option.setScanSpan(1000);
		locationClient.setLocOption(option);
		locationClient.start();
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	protected void onDestroy() {
		// Stops location updates before the map view is destroyed.
		locationClient.stop();
		mapView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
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
