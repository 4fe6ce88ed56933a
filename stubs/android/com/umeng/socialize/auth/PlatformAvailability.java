// Stand-in for the Umeng social SDK class com.umeng.socialize.auth.PlatformAvailability (SDK not served by any registry).
package com.umeng.socialize.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.socialize.bean.SharePlatform;

/**
 * The signed-in account of each platform (token, open id, uid), kept in the "umeng_socialize" preferences. The
 * platform last signed in to is the selected one (platform.SharedPlatformStore).
 */
public class PlatformAvailability {

	public static void saveTokens(Context context, SharePlatform platform, String token, String openId) {
		context.getSharedPreferences("umeng_socialize", 0).edit().putString("token_" + platform, token).putString("openid_" + platform, openId).commit();
	}

	public static void saveUid(Context context, SharePlatform platform, String uid) {
		context.getSharedPreferences("umeng_socialize", 0).edit().putString("uid_" + platform, uid).putString("selected_platform", String.valueOf(platform)).commit();
	}

	public static void clearAuth(Context context, SharePlatform platform) {
		SharedPreferences sp = context.getSharedPreferences("umeng_socialize", 0);
		SharedPreferences.Editor editor = sp.edit().remove("token_" + platform).remove("openid_" + platform).remove("uid_" + platform);
		if (String.valueOf(platform).equals(sp.getString("selected_platform", null))) {
			editor.remove("selected_platform");
		}
		editor.commit();
	}
}
