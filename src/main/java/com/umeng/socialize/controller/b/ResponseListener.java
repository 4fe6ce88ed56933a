package com.umeng.socialize.controller.b;

import com.umeng.socialize.bean.SocialUser;

/**
 * Hears a request about the user: onStart(), then onResult() with a status and the SocialUser. UserInfoListener
 * has the same shape.
 */
public interface ResponseListener extends com.umeng.socialize.bean.b {
	void onStart();

	void onResult(int status, SocialUser info);
}
