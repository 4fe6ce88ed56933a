// Stand-in for the Umeng social SDK enum com.umeng.socialize.bean.SharePlatform (SDK not served by any registry).
package com.umeng.socialize.bean;

import java.util.Locale;

/**
 * A platform the Umeng service shares to and signs in with. Its string form (the lower-case name, e.g. "sina")
 * is the platform's name in requests, maps and preferences.
 */
public enum SharePlatform {
	SINA, QZONE, QQ, DOUBAN, FACEBOOK, RENREN, TENCENT;

	/**
	 * The platform whose string form is name, or null.
	 */
	public static SharePlatform fromString(String name) {
		for (SharePlatform platform : values()) {
			if (platform.toString().equals(name)) {
				return platform;
			}
		}
		return null;
	}

	@Override
	public String toString() {
		return name().toLowerCase(Locale.US);
	}
}
