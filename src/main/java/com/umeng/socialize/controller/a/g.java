package com.umeng.socialize.controller.a;

import android.os.Bundle;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.controller.b.AuthListener;
import com.umeng.socialize.exception.SocializeException;

/**
 * listener used in {@link f}
 *
 */
final class g implements AuthListener
{
  final f a;
  private final AuthListener b;


  g(f fallbackListener, AuthListener authListener)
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
   * Dropped because f already forwarded this callback from the first attempt. Forwarding it here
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
