package com.umeng.socialize.controller.b;

import com.umeng.socialize.bean.m;

/**
 * Has the same shape as g: a() plus a status with an m value.
 */
public interface h extends com.umeng.socialize.bean.b {
	void a();

	void a(int status, m info);
}
