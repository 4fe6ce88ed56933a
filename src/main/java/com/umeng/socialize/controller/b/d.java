package com.umeng.socialize.controller.b;

import com.umeng.socialize.bean.SharePlatform;

/**
 * Callback base whose status hook and per-platform result hook do nothing until a subclass
 * overrides them.
 */
public abstract class d {

	public void a(int status) {
	}

	public void a(SharePlatform sns, boolean success) {
	};

}
