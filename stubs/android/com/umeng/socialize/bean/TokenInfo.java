// Stand-in for the Umeng social SDK class com.umeng.socialize.bean.TokenInfo (SDK not served by any registry).
package com.umeng.socialize.bean;

/**
 * The OAuth token of an account on a platform, as uploaded to the Umeng service to sign in.
 */
public class TokenInfo {

	public final String platform;
	public final String uid;
	private final String token;
	private final String openId;

	public TokenInfo(String platform, String uid, String token, String openId) {
		this.platform = platform;
		this.uid = uid;
		this.token = token;
		this.openId = openId;
	}

	public String getToken() {
		return token;
	}

	public String getOpenId() {
		return openId;
	}
}
