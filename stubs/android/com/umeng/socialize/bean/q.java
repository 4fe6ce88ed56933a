// Stand-in for the Umeng social SDK class com.umeng.socialize.bean.q (obfuscated name of TokenInfo; SDK not served by any registry).
package com.umeng.socialize.bean;

/**
 * The OAuth token of an account: platform name (a), account uid (b), token (a()) and open id (b()).
 */
public class q {

	public final String a;
	public final String b;
	private final String token;
	private final String openId;

	public q(String platform, String uid, String token, String openId) {
		this.a = platform;
		this.b = uid;
		this.token = token;
		this.openId = openId;
	}

	public String a() {
		return token;
	}

	public String b() {
		return openId;
	}
}
