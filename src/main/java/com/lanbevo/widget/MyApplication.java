/*
 * Sets up process-wide state when the app starts: the static instance, the version name in
 * SystemParams and the map manager.
 */
package com.lanbevo.widget;

import android.app.Application;
import android.content.pm.PackageManager;

import com.baidu.mapapi.BMapManager;
import com.frame.lib.utils.SystemParams;

/**
 * The application: the app-wide context, the version name and the map manager.
 */
public class MyApplication extends Application {

	private static MyApplication instance;

	public BMapManager mapManager;

	public static MyApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned first so getInstance works for code running afterwards; before onCreate it
		// returns null.
		instance = this;
		try {
			SystemParams.versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// A missing package entry only logs, leaving versionName unchanged.
			e.printStackTrace();
		}
		mapManager = new BMapManager(this);
		mapManager.init("YOUR_BAIDU_MAP_KEY", new MapErrorListener(this));
	}
}
