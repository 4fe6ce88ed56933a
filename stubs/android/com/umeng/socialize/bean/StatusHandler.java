// Stand-in for the Umeng social SDK class com.umeng.socialize.bean.StatusHandler (SDK not served by any registry).
package com.umeng.socialize.bean;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Tells the user that a request failed (call it on the main thread).
 */
public class StatusHandler {

	/**
	 * Shows message, or the code when there is no message.
	 */
	public static void handle(Context context, int code, String message) {
		Toast.makeText(context, TextUtils.isEmpty(message) ? "分享服务出错 (" + code + ")" : message, Toast.LENGTH_SHORT).show();
	}
}
