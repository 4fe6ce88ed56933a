package com.umeng.socialize.controller.b;

/**
 * Both hooks are empty, so a subclass overrides only the ones it needs.
 */
public abstract class d {

	public void a(int status) {
	}

	public void a(com.umeng.socialize.bean.g sns, boolean success) {
	};

}
