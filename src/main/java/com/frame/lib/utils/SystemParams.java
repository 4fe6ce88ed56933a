package com.frame.lib.utils;

/**
 * Values about the running app that are known at start: MyApplication fills them in.
 */
public final class SystemParams {

	/** The app's version name from its package info. */
	public static String versionName;

	private SystemParams() {
	}
}
