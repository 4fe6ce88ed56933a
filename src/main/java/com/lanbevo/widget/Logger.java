/*
 * Per-name logger registry: getInstance returns the cached Logger for a name, creating and storing
 * one on first request, so repeated calls with one name share an object.
 */
package com.lanbevo.widget;

import android.util.Log;

import java.io.PrintWriter;
import java.util.Hashtable;

public final class Logger {

	public static int logLevel = Log.VERBOSE;

	private static boolean debugEnabled = true;
	private static boolean traceEnabled = false;

	private static Hashtable<String, Logger> instances = new Hashtable<String, Logger>();

	private String name;
	private PrintWriter writer = null;

	private Logger(String name) {
		this.name = name;
	}

	public static Logger getInstance(String name) {
		Logger logger = instances.get(name);
		if (logger == null) {
			logger = new Logger(name);
			instances.put(name, logger);
		}
		return logger;
	}
}
