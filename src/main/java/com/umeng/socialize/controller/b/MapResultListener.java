package com.umeng.socialize.controller.b;

import java.util.Map;

/**
 * 回调结果是Map的Listener
 */
public interface MapResultListener {

	/**
	 * onStart() carries no data. onResult() delivers the status with a response map.
	 */
	void onStart();

	void onResult(int status, Map<String, Object> response);
}
