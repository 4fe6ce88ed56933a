// Stand-in for the Umeng social SDK class com.umeng.socialize.e.ShareFriendsRequest (SDK not served by any registry).
package com.umeng.socialize.e;

import android.content.Context;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.net.base.BaseRequest;

/**
 * Asks for the friends of an account (platform and uid); answered with a FriendListResponse.
 */
public final class ShareFriendsRequest extends BaseRequest {

	public final SharePlatform platform;
	public final String uid;

	public ShareFriendsRequest(Context context, SocialUser user, SharePlatform platform, String uid) {
		super(user);
		this.platform = platform;
		this.uid = uid;
	}
}
