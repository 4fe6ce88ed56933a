// Stand-in for the Umeng social SDK class com.umeng.socialize.b.c (obfuscated name of the comment binding store; SDK not served by any registry).
package com.umeng.socialize.b;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The platforms bound to the comments, kept in the "umeng_socialize" preferences.
 */
public class c {

	/**
	 * Forgets every binding (after an unbinding).
	 */
	public static void a(Context context) {
		SharedPreferences sp = context.getSharedPreferences("umeng_socialize", 0);
		SharedPreferences.Editor editor = sp.edit();
		for (String key : sp.getAll().keySet()) {
			if (key.startsWith("bound_")) {
				editor.remove(key);
			}
		}
		editor.commit();
	}

	/**
	 * Records a binding.
	 */
	public static void a(Context context, String platform) {
		context.getSharedPreferences("umeng_socialize", 0).edit().putBoolean("bound_" + platform, true).commit();
	}
}
