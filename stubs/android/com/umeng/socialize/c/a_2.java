// Stand-in for the Umeng social SDK class com.umeng.socialize.c.a_2 (obfuscated name of SocializeException; SDK not served by any registry).
package com.umeng.socialize.c;

/**
 * A failed request or authorization (unchecked); with a code, its message starts with the code in brackets.
 */
public class a_2 extends RuntimeException {

	public a_2(String message) {
		super(message);
	}

	public a_2(int code, String message) {
		super("[" + code + "] " + message);
	}
}
