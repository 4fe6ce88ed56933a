package com.umeng.socialize.controller.b;

import com.umeng.socialize.bean.ShareResult;
import com.umeng.socialize.bean.SocialUser;

/**
 * Hears a follow or comment post: onStart(), then onResult() with a ShareResult, a status and the SocialUser.
 */
public interface PostResultListener extends com.umeng.socialize.bean.b {
	void onStart();

	void onResult(ShareResult result, int status, SocialUser user);
}
