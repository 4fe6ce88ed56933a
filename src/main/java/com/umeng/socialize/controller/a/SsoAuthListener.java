package com.umeng.socialize.controller.a;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.controller.b.AuthListener;
import com.umeng.socialize.controller.task.AuthController;
import com.umeng.socialize.exception.SocializeException;

/**
 * Listener for an SSO attempt. Success and the platform-only callbacks go straight to the wrapped
 * listener; only an error starts a second pass through AuthController.
 */
final class SsoAuthListener implements AuthListener
{
  final AuthController a;
  private final AuthListener b;
  private final Activity c;

  SsoAuthListener(AuthController controller, AuthListener listener, Activity activity)
  {
    this.a = controller;
    this.b = listener;
    this.c = activity;
  }

  @Override
  public final void onComplete(Bundle result, SharePlatform platform)
  {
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

  /**
   * SSO authorization failed: logs the error and hands the activity and
   * platform to {@link AuthController} again, with a {@link OauthFallbackListener} that forwards the outcome.
   */
  @Override
  public final void onError(SocializeException error, SharePlatform platform)
  {
    Log.e("com.umeng.socialize", "do auth by sso failed." + error.toString());
    Log.e(AuthController.LOG_TAG, "", error);

    // The wrapped listener is not told about the SSO error. It hears the second pass's outcome
    // only through OauthFallbackListener.
    OauthFallbackListener fallbackListener = new OauthFallbackListener(this, this.b);
    AuthController.startOauth(this.a, this.c, platform, fallbackListener);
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
