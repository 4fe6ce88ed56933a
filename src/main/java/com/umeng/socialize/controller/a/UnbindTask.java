package com.umeng.socialize.controller.a;

import android.content.Context;

import com.umeng.socialize.controller.b.UserInfoListener;
import com.umeng.socialize.controller.task.AuthController;
import com.umeng.socialize.controller.task.BackgroundTask;
import com.umeng.socialize.controller.task.ShareController;

/**
 * task that runs {@link ShareController#unbindPlatforms(Context)} in the background and reports the
 * status to its listener.
 *
 */
final class UnbindTask extends BackgroundTask
{
  final AuthController a;
  private final UserInfoListener b;
  private final ShareController c;
  private final Context d;

  UnbindTask(AuthController controller, UserInfoListener listener,
      ShareController shareController, Context context)
  {
    this.a = controller;
    this.b = listener;
    this.c = shareController;
    this.d = context;
  }

  @Override
  protected final Object doInBackground()
  {
    return this.c.unbindPlatforms(this.d);
  }

  @Override
  protected final void onPostExecute(Object resultObject)
  {
    Integer status = (Integer) resultObject;
    super.onPostExecute(status);
    // A 200 calls b.c.a with the context; any other status goes to reportFailure with no platform.
    // The listener then gets the status and the user either way. unbindPlatforms yields -104
    // when the state flag stays unset.
    if (status.intValue() == 200)
    {
      com.umeng.socialize.b.c.a(this.d);
    }
    else
    {
      AuthController.reportFailure(this.d, null, status);
    }
    if (this.b != null)
    {
      this.b.onResult(status.intValue(),
          this.a.userInfo);
    }

  }

  @Override
  protected final void onPreExecute()
  {
    super.onPreExecute();
    if (this.b != null)
    {
      this.b.onStart();
    }
  }
}
