// Stand-in for the Umeng common SDK class com.umeng.socom.b.e (obfuscated name; SDK not served by any registry).
package com.umeng.socom.b;

/**
 * The device id the requests identify the device by. The stand-in service (RequestExecutor) gives
 * the device its own uid, so the id is not kept.
 */
public class e {

	/**
	 * Sets the device id.
	 */
	public static void a(String id) {
	}
}
