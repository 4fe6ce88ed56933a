// Stand-in for the Umeng common SDK class com.umeng.socom.b_2 (obfuscated name of the SDK's log; SDK not served by any registry).
package com.umeng.socom;

import android.util.Log;

/**
 * The SDK's log under its obfuscated name.
 */
public class b_2 {

	/**
	 * Logs at info level.
	 */
	public static void c(String tag, String message) {
		Log.i(tag, message);
	}
}
