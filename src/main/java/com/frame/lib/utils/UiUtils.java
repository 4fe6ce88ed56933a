/*
 * Each method passes its arguments unchanged to the CommonUtils method of the same name, so any
 * change in behaviour belongs there.
 */
package com.frame.lib.utils;

import android.content.Context;
import android.widget.ListView;

/**
 * Second name for some CommonUtils helpers; each one delegates to CommonUtils.
 */
public final class UiUtils {

	/**
	 * The constructor is private, so the class is used only through its static calls.
	 */
	private UiUtils() {
	}

	public static void showToast(Context context, String text) {
		CommonUtils.showToast(context, text);
	}

	public static void setListViewHeight(ListView listView) {
		CommonUtils.setListViewHeight(listView);
	}

	public static void startActivityWithString(Context context, Class<?> target, String key, String value) {
		CommonUtils.startActivityWithString(context, target, key, value);
	}
}
