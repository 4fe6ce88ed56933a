// Stand-in for the Umeng common SDK class com.umeng.socom.b.e (obfuscated name; SDK not served by any registry).
package com.umeng.socom.b;

/**
 * Holds the device id the requests identify the device by.
 */
public class e {

	public static String deviceId;

	/**
	 * Sets the device id.
	 */
	public static void a(String id) {
		deviceId = id;
	}
}
