package com.umeng.socialize.controller.a;

final class q implements Runnable
{
  private final Object b;
  final p a;

  q(p paramTaskRunner, Object paramObject)
  {
    this.a = paramTaskRunner;
    this.b = paramObject;
  }

  @Override
  public final void run()
  {
    // Delivers the background result to the task's a(Object) on the handler's thread.
    this.a.a.a(this.b);
  }
}
