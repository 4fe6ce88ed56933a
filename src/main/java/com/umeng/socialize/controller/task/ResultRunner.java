package com.umeng.socialize.controller.task;

/**
 * Delivers a TaskRunner's background result to its task on the handler's thread.
 */
final class ResultRunner implements Runnable
{
  private final Object result;
  final TaskRunner runner;

  ResultRunner(TaskRunner runner, Object result)
  {
    this.runner = runner;
    this.result = result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void run()
  {
    // Delivers the background result to the task's onPostExecute on the handler's thread.
    this.runner.task.onPostExecute(this.result);
  }
}
