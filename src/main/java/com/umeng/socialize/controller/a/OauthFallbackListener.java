package com.umeng.socialize.controller.a;

import android.os.Bundle;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.controller.b.AuthListener;
import com.umeng.socialize.exception.SocializeException;

/**
 * listener used in {@link SsoAuthListener}
 *
 */
final class OauthFallbackListener implements AuthListener
{
  final SsoAuthListener a;
  private final AuthListener b;


  OauthFallbackListener(SsoAuthListener fallbackListener, AuthListener authListener)
  {
    this.a = fallbackListener;
    this.b = authListener;
  }

  @Override
  public final void onComplete(Bundle result, SharePlatform platform)
  {
    if (this.b != null)
    {
      this.b.onComplete(result, platform);
    }
  }

  /**
   * Dropped because SsoAuthListener already forwarded this callback from the first attempt. Forwarding it here
   * too would reach the wrapped listener twice.
   */
  @Override
  public final void onStart(SharePlatform platform)
  {
    // nothing happens, 'cause already report in outer listener
  }

  @Override
  public final void onError(SocializeException error, SharePlatform platform)
  {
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
