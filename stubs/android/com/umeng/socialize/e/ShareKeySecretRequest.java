// Stand-in for the Umeng social SDK class com.umeng.socialize.e.ShareKeySecretRequest (SDK not served by any registry).
package com.umeng.socialize.e;

import android.content.Context;

import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.net.base.BaseRequest;

/**
 * Asks for the app keys the app has set up on the Umeng service for each platform; answered with a MapResponse.
 */
public final class ShareKeySecretRequest extends BaseRequest {

	public ShareKeySecretRequest(Context context, SocialUser user) {
		super(user);
	}
}
