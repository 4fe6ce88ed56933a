// Stand-in for the Umeng social SDK class com.umeng.socialize.platform.PlatformAvailability (SDK not served by any registry).
package com.umeng.socialize.platform;

import android.content.Context;

import com.umeng.socialize.bean.SharePlatform;

/**
 * Whether the user is signed in to a platform (SocialUser.setAuthState) and the account it holds
 * (auth.PlatformAvailability.saveUid), read from the "umeng_socialize" preferences.
 */
public class PlatformAvailability {

	public static boolean isAvailable(Context context, SharePlatform platform) {
		return context.getSharedPreferences("umeng_socialize", 0).getInt("auth_" + platform, 0) == 1;
	}

	/**
	 * The signed-in account's uid, or null.
	 */
	public static String getExtra(Context context, SharePlatform platform) {
		return context.getSharedPreferences("umeng_socialize", 0).getString("uid_" + platform, null);
	}
}
