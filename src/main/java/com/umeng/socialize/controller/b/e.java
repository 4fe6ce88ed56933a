package com.umeng.socialize.controller.b;

import com.umeng.socialize.bean.ShareResult;
import com.umeng.socialize.bean.SocialUser;

/**
 * Extends bean.b. Its result carries a ShareResult, a status and the SocialUser.
 */
public interface e extends com.umeng.socialize.bean.b {
	void a();

	void a(ShareResult result, int status, SocialUser user);
}
