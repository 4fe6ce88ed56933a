package com.umeng.socialize.controller.a;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.controller.b.AuthListener;
import com.umeng.socialize.controller.b.UserInfoListener;
import com.umeng.socialize.controller.task.AuthController;
import com.umeng.socialize.exception.SocializeException;

/**
 * listener that passes on to {@link AuthController} once authorization returned a uid.
 *
 */
final class OauthListener implements AuthListener
{
  final AuthController a;
  private final Context b;
  private final UserInfoListener c;

  OauthListener(AuthController controller, Context context, UserInfoListener listener)
  {
    this.a = controller;
    this.b = context;
    this.c = listener;
  }

  @Override
  public final void onComplete(Bundle value, SharePlatform platform)
  {
    String uid = value == null ? null : value.getString("uid");

    // Only a non-empty uid continues into bindAfterAuth with the stored listener. A null value, an
    // empty uid, an error or any other callback ends here, and c is never called for them.
    if (!TextUtils.isEmpty(uid))
    {
      AuthController.bindAfterAuth(this.a, this.b,
          platform, this.c);
    }
  }

  @Override
  public final void onStart(SharePlatform platform)
  {
  }

  @Override
  public final void onError(SocializeException error, SharePlatform platform)
  {
  }

  @Override
  public final void onCancel(SharePlatform platform)
  {
  }
}
