// Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): the error handed to
// RequestCallBack.onFailure.
package com.lidroid.xutils.exception;

/**
 * Replacement for xUtils 2's HttpException: a failed request (I/O error or non-2xx status).
 */
public class HttpException extends Exception {
	private static final long serialVersionUID = 1L;

	public HttpException(String detailMessage) {
		super(detailMessage);
	}

	public HttpException(Throwable throwable) {
		super(throwable);
	}
}
