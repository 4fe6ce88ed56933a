// Stand-in for the Umeng social SDK class com.umeng.socialize.controller.l (obfuscated name of a platform's single sign-on handler, here named
// by its use; SDK not served by any registry).
package com.umeng.socialize.controller;

import com.umeng.socialize.controller.b.AuthListener;
import com.umeng.socialize.exception.SocializeException;

/**
 * A platform's single sign-on through the platform's own SDK or app, set up with the app's key on that
 * platform. Neither is here, so starting it reports an error to the listener.
 */
public class SsoHandler {

	private String appKey;

	/**
	 * Sets the app's key (app id) on the platform.
	 */
	public void c(String key) {
		this.appKey = key;
	}

	/**
	 * Sets the app's second value on the platform (its secret).
	 */
	public void d(String secret) {
	}

	/**
	 * Starts the sign-on: reports that the platform's SDK is not here.
	 */
	public void a(AuthListener listener) {
		listener.onError(new SocializeException("no platform SDK here for app key " + appKey), null);
	}
}
