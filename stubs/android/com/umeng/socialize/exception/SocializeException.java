// Stand-in for the Umeng social SDK class com.umeng.socialize.exception.SocializeException (SDK not served by any registry).
package com.umeng.socialize.exception;

/**
 * A failed request or authorization (unchecked); with a code, its message starts with the code in brackets,
 * e.g. "[-103] Response is null...".
 */
public class SocializeException extends RuntimeException {

	public SocializeException(String message) {
		super(message);
	}

	public SocializeException(int code, String message) {
		super("[" + code + "] " + message);
	}
}
