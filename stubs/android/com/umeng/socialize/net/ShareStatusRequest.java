// Stand-in for the Umeng social SDK class com.umeng.socialize.net.ShareStatusRequest (SDK not served by any registry).
package com.umeng.socialize.net;

import android.content.Context;

import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.net.base.BaseRequest;

/**
 * Asks the Umeng service for its status; answered with a ShareStatusResponse.
 */
public final class ShareStatusRequest extends BaseRequest {

	public ShareStatusRequest(Context context, SocialUser user) {
		super(user);
	}
}
