// Stand-in for the Umeng social SDK class com.umeng.socialize.net.ShareMultiRequest (SDK not served by any registry).
package com.umeng.socialize.net;

import android.content.Context;

import com.umeng.socialize.bean.PlatformTarget;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.net.base.BaseRequest;

/**
 * Shares a message to several accounts at once; answered with an EntityResultResponse.
 */
public final class ShareMultiRequest extends BaseRequest {

	public final PlatformTarget[] targets;

	public ShareMultiRequest(Context context, SocialUser user, PlatformTarget[] targets, UMShareMsg msg) {
		super(user);
		this.targets = targets;
	}
}
