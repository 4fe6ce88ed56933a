// Stand-in for the Umeng social SDK class com.umeng.socialize.bean.PlatformTarget (SDK not served by any registry).
package com.umeng.socialize.bean;

/**
 * An account on a platform: the platform's name (SharePlatform's string form) and the account's uid.
 */
public class PlatformTarget {

	public final String platform;
	public final String uid;

	public PlatformTarget(String platformName, String uid) {
		this.platform = platformName;
		this.uid = uid;
	}
}
