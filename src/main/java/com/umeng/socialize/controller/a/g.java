package com.umeng.socialize.controller.a;

import android.os.Bundle;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.exception.SocializeException;

/**
 * listener used in {@link f}
 *
 */
final class g implements com.umeng.socialize.controller.b.i
{
  final f a;
  private final com.umeng.socialize.controller.b.i b;


  g(f fallbackListener, com.umeng.socialize.controller.b.i authListener)
  {
    this.a = fallbackListener;
    this.b = authListener;
  }

  @Override
  public final void a(Bundle result, SharePlatform platform)
  {
    if (this.b != null)
    {
      this.b.a(result, platform);
    }
  }

  /**
   * Dropped because f already forwarded this callback from the first attempt. Forwarding it here
   * too would reach the wrapped listener twice.
   */
  @Override
  public final void a(SharePlatform platform)
  {
    // nothing happens, 'cause already report in outer listener
  }

  @Override
  public final void a(SocializeException error, SharePlatform platform)
  {
    if (this.b != null)
    {
      this.b.a(error, platform);
    }
  }

  @Override
  public final void b(SharePlatform platform)
  {
    if (this.b != null)
    {
      this.b.b(platform);
    }
  }
}
