// Stand-in for the Umeng social SDK class com.umeng.socialize.a.n (obfuscated name of the app key store; SDK not served by any registry).
package com.umeng.socialize.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Map;

/**
 * The app's Umeng key (manifest meta-data UMENG_APPKEY) and its keys on each platform (kept in the
 * "umeng_socialize" preferences).
 */
public class n {

	/**
	 * The app's Umeng key, or null when the manifest has none.
	 */
	public static String a(Context context) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			return info.metaData == null ? null : info.metaData.getString("UMENG_APPKEY");
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/**
	 * Keeps the app's key on each platform.
	 */
	public static void a(Context context, Map<String, Object> keys) {
		SharedPreferences.Editor editor = context.getSharedPreferences("umeng_socialize", 0).edit();
		for (Map.Entry<String, Object> entry : keys.entrySet()) {
			editor.putString("key_" + entry.getKey(), String.valueOf(entry.getValue()));
		}
		editor.commit();
	}

	/**
	 * Keeps the app's second value (secret) on each platform.
	 */
	public static void b(Context context, Map<String, String> secrets) {
		SharedPreferences.Editor editor = context.getSharedPreferences("umeng_socialize", 0).edit();
		for (Map.Entry<String, String> entry : secrets.entrySet()) {
			editor.putString("secret_" + entry.getKey(), entry.getValue());
		}
		editor.commit();
	}
}
