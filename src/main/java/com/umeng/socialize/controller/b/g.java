package com.umeng.socialize.controller.b;

import com.umeng.socialize.bean.SocialUser;

/**
 * Has the same shape as h: a() plus a status with the SocialUser.
 */
public interface g extends com.umeng.socialize.bean.b {
	void a();

	void a(int status, SocialUser info);
}
