// Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): the HTTP method names
// the app passes to HttpUtils.send. Only the members the app calls are here.
package com.lidroid.xutils.http.client;

/**
 * Replacement for xUtils 2's HttpRequest: holds the HTTP method enum the app uses.
 */
public final class HttpRequest {

	private HttpRequest() {
	}

	/**
	 * The HTTP methods the app sends.
	 */
	public enum HttpMethod {
		GET, POST
	}
}
