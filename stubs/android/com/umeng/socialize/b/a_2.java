// Stand-in for the Umeng social SDK class com.umeng.socialize.b.a_2 (obfuscated name of auth.PlatformAvailability; SDK not served by any registry).
package com.umeng.socialize.b;

import android.content.Context;

import com.umeng.socialize.auth.PlatformAvailability;
import com.umeng.socialize.bean.SharePlatform;

/**
 * The signed-in account of each platform under the obfuscated names; kept by auth.PlatformAvailability.
 */
public class a_2 {

	/**
	 * Keeps an account's token pair.
	 */
	public static void a(Context context, SharePlatform platform, String key, String secret) {
		PlatformAvailability.saveTokens(context, platform, key, secret);
	}

	/**
	 * Keeps an account's uid.
	 */
	public static void a(Context context, SharePlatform platform, String uid) {
		PlatformAvailability.saveUid(context, platform, uid);
	}

	/**
	 * Forgets the account of a platform.
	 */
	public static void c(Context context, SharePlatform platform) {
		PlatformAvailability.clearAuth(context, platform);
	}

}
