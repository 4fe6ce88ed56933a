package com.umeng.socialize.controller.b;

import com.umeng.socialize.bean.SocialUser;

/**
 * Hears a request that loads or changes the user (sign-in, binding, share): onStart(), then onResult() with a
 * status and the SocialUser. ResponseListener has the same shape.
 */
public interface UserInfoListener extends com.umeng.socialize.bean.b {
	void onStart();

	void onResult(int status, SocialUser info);
}
