// Stand-in for the Umeng common SDK class com.umeng.socom.util.TokenChecker (SDK not served by any registry).
package com.umeng.socom.util;

import com.umeng.socialize.net.base.RequestExecutor;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds the account (uid) an OAuth token belongs to. checkToken asks the service (slow: call it off the main
 * thread); getUid then gives the answer. The service is the Umeng stand-in: it knows the tokens uploaded to it.
 */
public class TokenChecker {

	private static final Map<String, String> uids = new HashMap<String, String>();

	public static void checkToken(String token) {
		String uid = RequestExecutor.uidOfToken(token);
		synchronized (uids) {
			uids.put(token, uid);
		}
	}

	/**
	 * The uid checkToken found for token, or null.
	 */
	public static String getUid(String token) {
		synchronized (uids) {
			return uids.get(token);
		}
	}
}
