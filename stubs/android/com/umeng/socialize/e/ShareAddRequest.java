// Stand-in for the Umeng social SDK class com.umeng.socialize.e.ShareAddRequest (SDK not served by any registry).
package com.umeng.socialize.e;

import android.content.Context;

import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.net.base.BaseRequest;

/**
 * Shares a message to one account (platform name and uid); answered with a RequestResult.
 */
public final class ShareAddRequest extends BaseRequest {

	public ShareAddRequest(Context context, SocialUser user, String platform, String uid, UMShareMsg msg) {
		super(user);
	}
}
