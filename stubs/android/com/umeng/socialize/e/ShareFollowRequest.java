// Stand-in for the Umeng social SDK class com.umeng.socialize.e.ShareFollowRequest (SDK not served by any registry).
package com.umeng.socialize.e;

import android.content.Context;

import com.umeng.socialize.bean.PlatformTarget;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.net.base.BaseRequest;

/**
 * Makes an account follow other uids of its platform; answered with a FollowResultResponse.
 */
public final class ShareFollowRequest extends BaseRequest {

	public final PlatformTarget account;
	public final String[] uids;

	public ShareFollowRequest(Context context, SocialUser user, PlatformTarget account, String[] uids) {
		super(user);
		this.account = account;
		this.uids = uids;
	}
}
