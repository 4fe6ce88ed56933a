package com.umeng.socialize.controller.b;

import com.umeng.socialize.bean.ShareResult;
import com.umeng.socialize.bean.m;

/**
 * Extends bean.b. Its result carries an entity, a status and an m bundle.
 */
public interface e extends com.umeng.socialize.bean.b {
	void a();

	void a(ShareResult entity, int status, m bundle);
}
