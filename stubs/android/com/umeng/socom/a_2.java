// Stand-in for the Umeng common SDK class com.umeng.socom.a_2 (obfuscated name of the device utilities; SDK not served by any registry).
package com.umeng.socom;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * Facts about the device and the app's permissions.
 */
public class a_2 {

	/**
	 * Whether the app holds permission.
	 */
	public static boolean a(Context context, String permission) {
		return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * The device's id (Settings.Secure.ANDROID_ID).
	 */
	public static String e(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
