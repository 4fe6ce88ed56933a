// Stand-in for the Umeng social SDK class com.umeng.socialize.e.BarRequest (SDK not served by any registry).
package com.umeng.socialize.e;

import android.content.Context;

import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.net.base.BaseRequest;

/**
 * Asks for the bar of the user's entity (the device's uid, the comment count, the like state); answered with a
 * BarResponse. installed is 1 on a fresh install (the service then gives a new uid), else 0.
 */
public final class BarRequest extends BaseRequest {

	public final int installed;

	public BarRequest(Context context, SocialUser user, int installed) {
		super(user);
		this.installed = installed;
	}
}
