// Stand-in for the Umeng social SDK class com.umeng.socialize.e.CommentBindingRequest (SDK not served by any registry).
package com.umeng.socialize.e;

import android.content.Context;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.net.base.BaseRequest;

/**
 * Binds a platform to the user's comments; answered with a RequestResult.
 */
public final class CommentBindingRequest extends BaseRequest {

	public CommentBindingRequest(Context context, SocialUser user, SharePlatform platform) {
		super(user);
	}
}
