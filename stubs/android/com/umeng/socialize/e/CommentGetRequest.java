// Stand-in for the Umeng social SDK class com.umeng.socialize.e.CommentGetRequest (SDK not served by any registry).
package com.umeng.socialize.e;

import android.content.Context;

import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.net.base.BaseRequest;

/**
 * Asks for the comments of the user's entity posted after lastChangeTime (milliseconds; 0 for all); answered with
 * a CommentListResponse.
 */
public final class CommentGetRequest extends BaseRequest {

	public final long lastChangeTime;

	public CommentGetRequest(Context context, SocialUser user, long lastChangeTime) {
		super(user);
		this.lastChangeTime = lastChangeTime;
	}
}
