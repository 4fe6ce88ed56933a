// Stand-in for the Umeng social SDK class com.umeng.socialize.bean.h (obfuscated name of PlatformTarget; SDK not served by any registry).
package com.umeng.socialize.bean;

/**
 * An account on a platform: the platform (a) and the account's uid (b).
 */
public class h {

	public SharePlatform a;
	public String b;
}
