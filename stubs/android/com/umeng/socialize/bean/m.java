// Stand-in for the Umeng social SDK class com.umeng.socialize.bean.m (obfuscated name of the social entity; SDK not served by any registry).
package com.umeng.socialize.bean;

import android.content.Context;

/**
 * The social entity: its key (a), session id (b), descriptor (c_3), title (d) and whether it is loaded (e).
 */
public class m {

	public String a;
	public String b;
	public String c_3;
	public String d;
	public boolean e;

	/**
	 * The session id.
	 */
	public String b() {
		return b;
	}

	/**
	 * Stores an int value for a platform in the "umeng_socialize" preferences.
	 */
	public static void a(Context context, SharePlatform platform, int value) {
		context.getSharedPreferences("umeng_socialize", 0).edit().putInt("value_" + platform, value).commit();
	}

	/**
	 * Stores the sign-in state of a platform (see SocialUser.setAuthState).
	 */
	public static void b(Context context, SharePlatform platform, int state) {
		SocialUser.setAuthState(context, platform, state);
	}
}
