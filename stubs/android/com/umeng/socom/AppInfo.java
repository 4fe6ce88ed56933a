// Stand-in for the Umeng common SDK class com.umeng.socom.AppInfo (SDK not served by any registry).
package com.umeng.socom;

import android.content.Context;

/**
 * Facts about the app.
 */
public class AppInfo {

	public static String getPackageName(Context context) {
		return context.getPackageName();
	}
}
