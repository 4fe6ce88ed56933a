// Stand-in for the Umeng social SDK class com.umeng.socialize.e.CommentUnbindingRequest (SDK not served by any registry).
package com.umeng.socialize.e;

import android.content.Context;

import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.net.base.BaseRequest;

/**
 * Unbinds the platforms bound to the user's comments; answered with a RequestResult.
 */
public final class CommentUnbindingRequest extends BaseRequest {

	public CommentUnbindingRequest(Context context, SocialUser user) {
		super(user);
	}
}
