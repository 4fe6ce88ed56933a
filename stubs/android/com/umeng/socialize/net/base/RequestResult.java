// Stand-in for the Umeng social SDK class com.umeng.socialize.net.base.RequestResult (SDK not served by any registry).
package com.umeng.socialize.net.base;

/**
 * The Umeng service's reply to a request: its code (200 ok) and message.
 */
public class RequestResult {

	public int code;
	public String message;
}
