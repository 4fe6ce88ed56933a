// Stand-in for the Umeng social SDK class com.umeng.socialize.e.CommentAddRequest (SDK not served by any registry).
package com.umeng.socialize.e;

import android.content.Context;

import com.umeng.socialize.bean.PlatformTarget;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.bean.UMComment;
import com.umeng.socialize.net.base.BaseRequest;

/**
 * Adds a comment to the user's entity (also meant for the given accounts); answered with a RequestResult.
 */
public final class CommentAddRequest extends BaseRequest {

	public final UMComment comment;

	public CommentAddRequest(Context context, SocialUser user, UMComment comment, PlatformTarget[] targets) {
		super(user);
		this.comment = comment;
	}
}
