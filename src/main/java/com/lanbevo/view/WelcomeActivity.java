/*
 * Runs the splash screen: it shows the welcome layout, starts a Baidu location client that reports
 * to a WelcomeLocationListener, and starts a WelcomeDelayThread holding this activity. onDestroy
 * stops the client.
 */
package com.lanbevo.view;

import android.view.View;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.widget.MyApplication;

public class WelcomeActivity extends com.lanbevo.view.BaseActivity 
{
	private BMapManager mapManager;  
	LocationClient locationClient;
	
	@Override
	protected final void setupTitle() {
	}

	@Override
	protected final void initViews() {
		mapManager = MyApplication.getInstance().mapManager;
		setContentView(R.layout.activity_welcome);
		locationClient = new LocationClient(getApplicationContext());
		locationClient.registerLocationListener(new WelcomeLocationListener(this));
		LocationClientOption option = new LocationClientOption();
		// 打开gps
		option.setOpenGps(true);
		option.setAddrType("all");
		option.setCoorType("bd09ll");
		// 设置扫描间隔
		option.setScanSpan(1000);
		// 不禁用缓存
		option.disableCache(false);
		// Network positioning is preferred, and with scan span 1000 the client asks for a location
		// every second until stopped.
		option.setPriority(LocationClientOption.NetWorkFirst);
		option.setProdName("lanbevo");
		locationClient.setLocOption(option);
		locationClient.start();
		new WelcomeDelayThread(this).start();
	}

	@Override
	protected final void initData() {
	}

	@Override
	protected final void initListeners() {
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void onDestroy() {
		// Stopping before super ends the location requests started in initViews.
		locationClient.stop();
		super.onDestroy();
	}
}
