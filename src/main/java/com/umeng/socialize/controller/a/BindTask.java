/*
 * Binds a platform account on a background thread and reports the resulting status. onPreExecute
 * calls the optional listener's onStart, and doInBackground runs ShareController.bindPlatform.
 * onPostExecute then either passes the platform's string form to com.umeng.socialize.b.c on status
 * 200 or hands the status to AuthController.reportFailure. Last, it gives the status and the
 * controller's userInfo to the listener.
 */
package com.umeng.socialize.controller.a;

import android.content.Context;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.controller.b.UserInfoListener;
import com.umeng.socialize.controller.task.AuthController;
import com.umeng.socialize.controller.task.BackgroundTask;
import com.umeng.socialize.controller.task.ShareController;

final class BindTask extends BackgroundTask {
	private final SharePlatform e;
	private final UserInfoListener b;
	private final Context d;
	private final ShareController c;
	final AuthController a;

	BindTask(AuthController controller, UserInfoListener listener, ShareController request, Context context, SharePlatform platform) {
		super();
		this.a = controller;
		b = listener;
		c = request;
		d = context;
		e = platform;
	}

	@Override
	protected final Object doInBackground() {
		return c.bindPlatform(d, e);
	}

	@Override
	protected final void onPostExecute(Object obj) {
		Integer integer;
		// bindPlatform's result must be a non-null Integer, because the cast and the intValue
		// calls below rely on it.
		super.onPostExecute((Integer) obj);
		integer = (Integer) obj;

		// Only a 200 status reaches com.umeng.socialize.b.c with the platform's string form. Every
		// other status goes to reportFailure.
		if (integer.intValue() == 200) {
			com.umeng.socialize.b.c.a(d, e.toString());
		} else {
			AuthController.reportFailure(d, null, integer);
		}

		// The listener is optional. A null listener skips only this callback, and the status
		// handling above still runs.
		if (b != null) {
			b.onResult(integer.intValue(), a.userInfo);
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();

		if (b != null) {
			b.onStart();
		}
	}
}
