package com.umeng.socialize.controller.b;

import com.umeng.socialize.bean.SocialUser;

/**
 * Has the same shape as g: a() plus a status with the SocialUser.
 */
public interface h extends com.umeng.socialize.bean.b {
	void a();

	void a(int status, SocialUser info);
}
