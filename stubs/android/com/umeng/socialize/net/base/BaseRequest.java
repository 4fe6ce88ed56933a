// Stand-in for the Umeng social SDK's request base (the common base of its requests; SDK not served by any registry).
package com.umeng.socialize.net.base;

import com.umeng.socialize.bean.SocialUser;

/**
 * A request to the Umeng service for a user and its entity; RequestExecutor answers it.
 */
public abstract class BaseRequest {

	public final SocialUser user;

	protected BaseRequest(SocialUser user) {
		this.user = user;
	}
}
