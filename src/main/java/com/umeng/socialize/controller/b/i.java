package com.umeng.socialize.controller.b;

import android.os.Bundle;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.exception.SocializeException;

/**
 * Four callbacks tied to a platform. One carries a Bundle, one a c.a_2.
 */
public interface i extends com.umeng.socialize.bean.b {
	void a(SharePlatform platform);

	void a(Bundle value, SharePlatform platform);

	void a(SocializeException e, SharePlatform sns);
	
	void b(SharePlatform platform);
}
