// Stand-in for the Umeng social SDK class com.umeng.socialize.e.ShareTokenRequest (SDK not served by any registry).
package com.umeng.socialize.e;

import android.content.Context;

import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.bean.TokenInfo;
import com.umeng.socialize.net.base.BaseRequest;

/**
 * Uploads an account's OAuth token (signs the account in on the Umeng service); answered with a RequestResult.
 */
public final class ShareTokenRequest extends BaseRequest {

	public final TokenInfo token;

	public ShareTokenRequest(Context context, SocialUser user, TokenInfo token) {
		super(user);
		this.token = token;
	}
}
