// Stand-in for the Baidu map SDK v2 class com.baidu.mapapi.BMapManager (SDK not served by any registry).
package com.baidu.mapapi;

import android.content.Context;

/**
 * The map engine. Here there is no engine to start: init succeeds.
 */
public class BMapManager {

	public BMapManager(Context context) {
	}

	public boolean init(String key, MKGeneralListener listener) {
		return true;
	}

	public void destroy() {
	}
}
