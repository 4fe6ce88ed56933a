// Stand-in for the Umeng social SDK class com.umeng.socialize.util.ResourceLookup (SDK not served by any registry).
package com.umeng.socialize.util;

import android.content.Context;

import java.util.Locale;

/**
 * Finds an app resource by type and name (the SDK ships its resources in the app).
 */
public class ResourceLookup {

	/**
	 * The resource id, or 0 when the app has no such resource.
	 */
	public static int getResourceId(Context context, ResourceType type, String name) {
		return context.getResources().getIdentifier(name, type.name().toLowerCase(Locale.US), context.getPackageName());
	}
}
