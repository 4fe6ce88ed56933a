package com.umeng.socialize.controller.b;

import com.umeng.socialize.bean.m;

/**
 * Has the same shape as h: a() plus a status with an m value.
 */
public interface g extends com.umeng.socialize.bean.b {
	void a();

	void a(int status, m info);
}
