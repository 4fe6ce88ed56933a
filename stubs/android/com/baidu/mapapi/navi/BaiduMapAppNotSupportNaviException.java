// Stand-in for the Baidu map SDK v2 class com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException (SDK not served by any registry).
package com.baidu.mapapi.navi;

/**
 * Thrown when the Baidu Maps app is missing or too old to navigate.
 */
public class BaiduMapAppNotSupportNaviException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public BaiduMapAppNotSupportNaviException(String message) {
		super(message);
	}
}
