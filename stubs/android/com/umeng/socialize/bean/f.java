// Stand-in for the Umeng social SDK class com.umeng.socialize.bean.f (obfuscated name of ShareResult; SDK not served by any registry).
package com.umeng.socialize.bean;

/**
 * The outcome of a share or follow: its code (200 ok).
 */
public class f {

	private final int code;

	public f(int code) {
		this.code = code;
	}

	public int a() {
		return code;
	}
}
