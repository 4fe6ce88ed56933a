// Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): the reply handed to
// RequestCallBack.onSuccess. Only the members the app calls are here.
package com.lidroid.xutils.http;

/**
 * Replacement for xUtils 2's ResponseInfo: carries the decoded reply body.
 */
public final class ResponseInfo<T> {
	/** The reply body (the UTF-8 text of the reply). */
	public final T result;

	public ResponseInfo(T result) {
		this.result = result;
	}
}
