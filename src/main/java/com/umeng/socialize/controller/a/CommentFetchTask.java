package com.umeng.socialize.controller.a;

import android.content.Context;
import android.util.Log;

import com.umeng.socialize.controller.b.CommentListener;
import com.umeng.socialize.controller.task.AuthController;
import com.umeng.socialize.controller.task.BackgroundTask;
import com.umeng.socialize.controller.task.ShareController;
import com.umeng.socialize.e.CommentListResponse;
import com.umeng.socialize.exception.SocializeException;

/**
 * task that fetches comments through {@link ShareController} in the background and reports
 * them to its listener; -102 when nothing came back.
 *
 */
final class CommentFetchTask extends BackgroundTask
{
  final AuthController a;
  private final CommentListener b;
  private final ShareController c;
  private final Context d;
  private final long e;

  CommentFetchTask(AuthController authController, CommentListener listener,
      ShareController controller, Context context, long id)
  {
    this.a = authController;
    this.b = listener;
    this.c = controller;
    this.d = context;
    this.e = id;
  }

  /**
   * A request error is logged and becomes null, as does a request ShareController skipped. Either way onPostExecute
   * reports it as -102.
   */
  private CommentListResponse d()
  {
    CommentListResponse response = null;
    try
    {
      response = this.c.fetchComments(this.d, this.e);
    }
    catch (SocializeException err)
    {
      Log.e(AuthController.LOG_TAG, err.toString());
    }
    return response;
  }

  @Override
  protected final Object doInBackground()
  {
    return d();
  }

  @Override
  protected final void onPostExecute(Object object)
  {
    CommentListResponse response = (CommentListResponse) object;
    if (this.b != null)
    {
      // On success the listener gets the response's c and d fields unchanged.
      if (response != null)
      {
        this.b.onResult(response.code,
            response.comments);
      }
      else
      {
        this.b.onResult(-102, null);
      }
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
