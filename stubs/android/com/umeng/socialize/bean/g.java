// Stand-in for the Umeng social SDK enum com.umeng.socialize.bean.g (obfuscated name of SharePlatform; SDK not served by any registry).
package com.umeng.socialize.bean;

import java.util.Locale;

/**
 * A platform; its string form (the lower-case name) is the one SharePlatform uses.
 */
public enum g {
	SINA, TENCENT, QZONE;

	/**
	 * The platform whose string form is name, or null.
	 */
	public static g a(String name) {
		for (g platform : values()) {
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
