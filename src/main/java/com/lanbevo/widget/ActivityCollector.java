package com.lanbevo.widget;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's main screens so that "exit" can close them all at once.
 */
public final class ActivityCollector {

	private static final List<Activity> activities = new ArrayList<Activity>();

	private ActivityCollector() {
	}

	public static void addActivity(Activity activity) {
		activities.add(activity);
	}

	/** Finishes every kept screen that is still open, then forgets them. */
	public static void finishAll() {
		for (Activity activity : activities) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		activities.clear();
	}
}
