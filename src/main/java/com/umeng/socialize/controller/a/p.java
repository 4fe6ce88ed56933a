package com.umeng.socialize.controller.a;

import android.os.Handler;

/**
 * runs the task's background step and posts its result through the handler.
 */
final class p implements Runnable
{
  final a_2 a;
  private final Handler b;

  p(a_2 task, Handler paramHandler)
  {
    this.a = task;
    this.b = paramHandler;
  }

  @Override
  public final void run()
  {
    // a() runs on whatever thread runs this Runnable. Only the result handling is posted to the
    // handler's looper.
    Object localObject = this.a.a();
    this.b.post(new q(this, localObject));
  }
}
