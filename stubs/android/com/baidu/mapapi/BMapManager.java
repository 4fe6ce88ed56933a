// Stand-in for the Baidu map SDK v2 class com.baidu.mapapi.BMapManager (SDK not served by any registry).
package com.baidu.mapapi;

import android.content.Context;

/**
 * The map engine. Here there is no engine to start: init keeps the key and the error listener and
 * succeeds, destroy releases them.
 */
public class BMapManager {

	private final Context context;
	private String key;
	private MKGeneralListener listener;

	public BMapManager(Context context) {
		this.context = context;
	}

	public boolean init(String key, MKGeneralListener listener) {
		this.key = key;
		this.listener = listener;
		return true;
	}

	public void destroy() {
		key = null;
		listener = null;
	}
}
