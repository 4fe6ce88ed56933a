package com.umeng.socialize.controller.a;

import android.content.Context;

import com.umeng.socialize.bean.PlatformTarget;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.ShareResult;
import com.umeng.socialize.controller.b.PostResultListener;
import com.umeng.socialize.controller.task.AuthController;
import com.umeng.socialize.controller.task.BackgroundTask;
import com.umeng.socialize.controller.task.ShareController;

/**
 * task that runs the follow request of {@link ShareController} in the background and
 * reports the result to its listener.
 *
 */
final class FollowTask extends BackgroundTask
{
  final AuthController a;
  private final PostResultListener b;
  private final ShareController c;
  private final Context d;
  private final PlatformTarget e;
  private final String[] f;
  private final SharePlatform g;

  FollowTask(AuthController authController, PostResultListener listener,
      ShareController controller, Context context, PlatformTarget account,
      String[] uids, SharePlatform platform)
  {
    this.a = authController;
    this.b = listener;
    this.c = controller;
    this.d = context;
    this.e = account;
    this.f = uids;
    this.g = platform;
  }

  /**
   * ShareController returns a non-null ShareResult for this request, with -102 or -104 on failure, so the cast result
   * below is used without a null check.
   */
  @Override
  protected final Object doInBackground()
  {
    return this.c.follow(this.d, this.e, this.f);
  }

  @Override
  protected final void onPostExecute(Object resultObject)
  {
    ShareResult result = (ShareResult) resultObject;
    super.onPostExecute(result);

    // Any status other than 200 is passed to reportFailure with the platform. The listener is
    // called either way, with the status and the user.
    if (200 != result.getCode())
    {
      AuthController.reportFailure(this.d, this.g, result.getCode());
    }
    if (this.b != null)
    {
      this.b.onResult(result, result.getCode(),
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
