package com.umeng.socialize.controller.b;

import android.os.Bundle;

/**
 * Four callbacks tied to a platform. One carries a Bundle, one a c.a_2.
 */
public interface i extends com.umeng.socialize.bean.b {
	void a(com.umeng.socialize.bean.g platform);

	void a(Bundle value, com.umeng.socialize.bean.g platform);

	void a(com.umeng.socialize.c.a_2 e, com.umeng.socialize.bean.g sns);
	
	void b(com.umeng.socialize.bean.g platform);
}
