package com.frame.lib.storage;

import android.util.Log;

/**
 * Static log helper: writes debug, info and error lines to the Android log under one tag.
 */
public final class Logger {

	private static final String TAG = "lanbevo";

	private Logger() {
	}

	public static void debug(String message) {
		Log.d(TAG, message);
	}

	public static void info(String message) {
		Log.i(TAG, message);
	}

	public static void error(String message) {
		Log.e(TAG, message);
	}
}
