// Stand-in for the Umeng social SDK class com.umeng.socialize.controller.task.TaskRunner (SDK not served by any registry).
package com.umeng.socialize.controller.task;

import android.os.Handler;

/**
 * Runs a task's background step, then posts its result to the task's onPostExecute through the caller's handler.
 */
final class TaskRunner implements Runnable {

	private final BackgroundTask task;
	private final Handler handler;

	TaskRunner(BackgroundTask task, Handler handler) {
		this.task = task;
		this.handler = handler;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void run() {
		final Object result = task.doInBackground();
		handler.post(new Runnable() {
			@Override
			public void run() {
				task.onPostExecute(result);
			}
		});
	}
}
