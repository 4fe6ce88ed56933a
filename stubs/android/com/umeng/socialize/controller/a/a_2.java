// Stand-in for the Umeng social SDK class com.umeng.socialize.controller.a.a_2 (obfuscated name of BackgroundTask; SDK not served by any registry).
package com.umeng.socialize.controller.a;

import com.umeng.socialize.controller.task.BackgroundTask;

/**
 * A BackgroundTask under its obfuscated step names: a() runs on the worker thread, b() before it on the caller,
 * a(result) after it on the caller's looper. Run it with execute().
 */
public abstract class a_2 extends BackgroundTask<Object> {

	protected abstract Object a();

	protected void a(Object result) {
	}

	protected void b() {
	}

	@Override
	protected final Object doInBackground() {
		return a();
	}

	@Override
	protected final void onPreExecute() {
		b();
	}

	@Override
	protected final void onPostExecute(Object result) {
		a(result);
	}
}
