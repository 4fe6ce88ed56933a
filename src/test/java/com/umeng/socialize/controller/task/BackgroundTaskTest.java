package com.umeng.socialize.controller.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * BackgroundTask: the pre step runs on the caller at once, the work on the worker thread, the post step with the
 * work's result back on the caller's looper.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {

	@Test
	public void stepsRunInOrderOnTheirThreads() throws Exception {
		final List<String> steps = new ArrayList<String>();
		final Thread caller = Thread.currentThread();
		final Thread[] worker = new Thread[1];
		new BackgroundTask<Integer>() {
			@Override
			protected void onPreExecute() {
				steps.add("pre");
			}

			@Override
			protected Integer doInBackground() {
				worker[0] = Thread.currentThread();
				return 42;
			}

			@Override
			protected void onPostExecute(Integer result) {
				assertEquals(caller, Thread.currentThread());
				steps.add("post " + result);
			}
		}.execute();
		assertEquals("pre", steps.get(0));
		for (int i = 0; i < 100 && steps.size() < 2; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("post 42", steps.get(1));
		assertNotSame(caller, worker[0]);
	}
}
