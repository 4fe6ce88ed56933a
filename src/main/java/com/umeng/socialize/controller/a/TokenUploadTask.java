/*
 * Runs the controller's uploadToken in doInBackground and hands the status to the listener.
 * onPreExecute calls b.onStart before the upload starts, and onPostExecute passes b the status
 * together with the controller's userInfo.
 */
package com.umeng.socialize.controller.a;

import android.content.Context;

import com.umeng.socialize.bean.TokenInfo;
import com.umeng.socialize.controller.b.UserInfoListener;
import com.umeng.socialize.controller.task.AuthController;
import com.umeng.socialize.controller.task.BackgroundTask;

final class TokenUploadTask extends BackgroundTask
{
  final AuthController a;
  private final UserInfoListener b;
  private final Context c;
  private final TokenInfo d;

  TokenUploadTask(AuthController controller, UserInfoListener listener,
      Context context, TokenInfo token)
  {
    super();
    this.a = controller;
    this.b = listener;
    this.c = context;
    this.d = token;
  }

  @Override
  protected final Object doInBackground()
  {
    // The returned value must be an Integer, because onPostExecute casts it and unboxes it; any
    // other type, or null, would throw there before the listener is called.
    return this.a.uploadToken(this.c, this.d);
  }

  @Override
  protected final void onPostExecute(Object object)
  {
    Integer rst = (Integer) object;
    super.onPostExecute(rst);
    // Any status other than 200 goes to reportFailure with no platform. b is called with no null
    // check, so this task needs a listener.
    if (200 != rst.intValue())
    {
      AuthController.reportFailure(this.c, null, rst);
    }
    this.b.onResult(rst.intValue(), this.a.userInfo);
  }

  @Override
  protected final void onPreExecute()
  {
    super.onPreExecute();
    this.b.onStart();
  }
}
