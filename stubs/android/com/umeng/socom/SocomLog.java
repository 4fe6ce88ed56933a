// Stand-in for the Umeng common SDK class com.umeng.socom.SocomLog (SDK not served by any registry).
package com.umeng.socom;

import android.util.Log;

/**
 * The SDK's log.
 */
public class SocomLog {

	public static void debug(String tag, String message) {
		Log.d(tag, message);
	}

	public static void warn(String tag, String message) {
		Log.w(tag, message);
	}

	public static void error(String tag, String message) {
		Log.e(tag, message);
	}
}
