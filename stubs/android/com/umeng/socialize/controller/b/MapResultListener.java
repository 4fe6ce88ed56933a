// Stand-in for the Umeng social SDK interface com.umeng.socialize.controller.b.MapResultListener (SDK not served by any registry).
package com.umeng.socialize.controller.b;

import java.util.Map;

/**
 * Hears a request whose result is a map.
 */
public interface MapResultListener {

	void onStart();

	void onResult(int status, Map<String, Object> info);
}
