// Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): fills fields annotated
// with @ViewInject by findViewById. Only the members the app calls are here.
package com.lidroid.xutils;

import android.app.Activity;
import android.view.View;

import com.lidroid.xutils.view.annotation.ViewInject;

import java.lang.reflect.Field;

/**
 * Replacement for xUtils 2's ViewUtils: for each field declared in the target's class and
 * annotated with {@link ViewInject}, looks the view up by id and stores it in the field (private
 * fields included). Views that are not found leave the field as it is.
 */
public final class ViewUtils {

	private ViewUtils() {
	}

	/** Fills the activity's @ViewInject fields from its content views. */
	public static void inject(Activity activity) {
		inject(activity, activity.getWindow().getDecorView());
	}

	/** Fills the holder's @ViewInject fields from the views under root. */
	public static void inject(Object holder, View root) {
		for (Field field : holder.getClass().getDeclaredFields()) {
			ViewInject viewInject = field.getAnnotation(ViewInject.class);
			if (viewInject == null) {
				continue;
			}
			View view = root.findViewById(viewInject.value());
			if (view != null) {
				field.setAccessible(true);
				try {
					field.set(holder, view);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
