/*
 * Wraps another auth listener and shows a long toast on the given context when authorization
 * fails, then forwards every callback unchanged. An error callback, or a completion whose bundle
 * has no non-empty uid, counts as a failure. Start and cancel pass straight through with no toast.
 */
package com.umeng.socialize.controller.a;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.controller.b.AuthListener;
import com.umeng.socialize.controller.task.AuthController;
import com.umeng.socialize.exception.SocializeException;

/**
 * listener that post android toast message
 *
 */
final class ToastAuthListener implements AuthListener
{
  final AuthController a;
  private final AuthListener b;
  private final Context c;

  ToastAuthListener(AuthController controller, AuthListener listener, Context context)
  {
    this.a = controller;
    this.b = listener;
    this.c = context;
  }

  @Override
  public final void onComplete(Bundle result, SharePlatform platform)
  {
    String uid = result.getString("uid");

    // A missing or empty uid only triggers the toast; the completion is still forwarded as
    // onComplete, not turned into onError.
    if (TextUtils.isEmpty(uid))
    {
      Toast.makeText(this.c, "授权失败,请重试！", Toast.LENGTH_LONG).show();
    }

    if (this.b != null)
    {
      this.b.onComplete(result, platform);
    }
  }

  @Override
  public final void onStart(SharePlatform platform)
  {
    if (this.b != null)
    {
      this.b.onStart(platform);
    }
  }

  @Override
  public final void onError(SocializeException error, SharePlatform platform)
  {
    // The toast is shown before forwarding, even when there is no wrapped listener.
    Toast.makeText(this.c, "授权失败,请重试！", Toast.LENGTH_LONG).show();

    if (this.b != null)
    {
      this.b.onError(error, platform);
    }
  }

  @Override
  public final void onCancel(SharePlatform platform)
  {
    if (this.b != null)
    {
      this.b.onCancel(platform);
    }
  }
}
