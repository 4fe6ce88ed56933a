// Stand-in for the Umeng social SDK class com.umeng.socialize.platform.SharedPlatformStore (SDK not served by any registry).
package com.umeng.socialize.platform;

import android.content.Context;

import com.umeng.socialize.bean.SharePlatform;

/**
 * The selected platform: the one last signed in to (auth.PlatformAvailability.saveUid), or null.
 */
public class SharedPlatformStore {

	public static SharePlatform getSelectedPlatform(Context context) {
		return SharePlatform.fromString(context.getSharedPreferences("umeng_socialize", 0).getString("selected_platform", null));
	}
}
