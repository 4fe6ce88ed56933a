package com.umeng.socialize.controller.b;

import java.util.Map;

/**
 * 回调结果是Map的Listener
 */
public interface j {

	/**
	 * a() carries no data. The other method delivers the status with a response map.
	 */
	void a();

	void a(int status, Map<String, Object> response);
}
