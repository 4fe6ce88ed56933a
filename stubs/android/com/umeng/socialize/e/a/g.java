// Stand-in for the Umeng social SDK class com.umeng.socialize.e.a.g (obfuscated name of RequestResult; SDK not served by any registry).
package com.umeng.socialize.e.a;

/**
 * The Umeng service's reply to a request: its code (c, 200 ok).
 */
public class g {

	public int c;
}
