// Stand-in for the Umeng common SDK class com.umeng.socom.b.a_2 (obfuscated name of TokenChecker; SDK not served by any registry).
package com.umeng.socom.b;

import com.umeng.socom.util.TokenChecker;

/**
 * TokenChecker under its obfuscated names.
 */
public class a_2 {

	/**
	 * Asks for the account of token (see TokenChecker.checkToken).
	 */
	public static void b(String token) {
		TokenChecker.checkToken(token);
	}

	/**
	 * The uid found for token (see TokenChecker.getUid).
	 */
	public static String c(String token) {
		return TokenChecker.getUid(token);
	}
}
