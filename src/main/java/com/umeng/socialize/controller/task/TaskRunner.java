package com.umeng.socialize.controller.task;

import android.os.Handler;

/**
 * runs the task's background step and posts its result through the handler.
 */
final class TaskRunner implements Runnable
{
  final BackgroundTask task;
  private final Handler handler;

  TaskRunner(BackgroundTask task, Handler handler)
  {
    this.task = task;
    this.handler = handler;
  }

  @Override
  public final void run()
  {
    // doInBackground() runs on whatever thread runs this Runnable. Only the result handling is posted to the
    // handler's looper.
    Object result = this.task.doInBackground();
    this.handler.post(new ResultRunner(this, result));
  }
}
