/*
 * Records the outcome of an authorization on the platform's stored state, then passes each
 * callback on to a primary listener first and then to each extra listener in array order. Every
 * outcome except onStart calls resetState() on the controller before anything is stored. A
 * completion with a bundle saves any tokens and uid it carries, while error and cancel clear the
 * stored account. A null primary listener or a null array is skipped.
 */
package com.umeng.socialize.controller.a;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.auth.PlatformAvailability;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.controller.b.AuthListener;
import com.umeng.socialize.controller.task.AuthController;
import com.umeng.socialize.exception.SocializeException;

final class CompositeAuthListener implements AuthListener
{
  final AuthController a;
  private final Context b;
  private final AuthListener c;
  /**
   * Extra listeners, called after c in array order for every callback; null means there are none.
   */
  private final AuthListener[] d;

  CompositeAuthListener(AuthController paramAuthController, Context paramContext, AuthListener paramAuthListener, AuthListener[] paramArrayOfAuthListener)
  {
    this.a = paramAuthController;
    this.b = paramContext;
    this.c = paramAuthListener;
    this.d = paramArrayOfAuthListener;
  }

  @Override
  public final void onComplete(Bundle paramBundle, SharePlatform paramSharePlatform)
  {
    // A non-null bundle counts as success and stores flag 1. A null bundle counts as failure and
    // stores 0. Both paths call resetState() first, and either way the bundle is still forwarded.
    if (paramBundle != null)
    {
      this.a.resetState();
      SocialUser.setAuthState(this.b, paramSharePlatform, 1);
      String uid = paramBundle.getString("uid");
      String key = paramBundle.getString("access_key");
      String secret = paramBundle.getString("access_secret");
      // Tokens are saved only as a pair: if either the key or the secret is missing or empty,
      // neither is written, while the uid below is saved on its own. Example: a bundle with uid
      // and access_key but no access_secret stores just the uid.
      if ((!TextUtils.isEmpty(key)) && (!TextUtils.isEmpty(secret)))
        PlatformAvailability.saveTokens(this.b, paramSharePlatform, key, secret);
      if (!TextUtils.isEmpty(uid))
        PlatformAvailability.saveUid(this.b, paramSharePlatform, uid);
    }
    else
    {
      this.a.resetState();
      SocialUser.setAuthState(this.b, paramSharePlatform, 0);
    }
    // Stored state is written before any listener runs, so a listener that reads the auth flag or
    // tokens during its callback gets the new values.
    if (this.c != null)
      this.c.onComplete(paramBundle, paramSharePlatform);
    if (this.d != null)
    {
      for (AuthListener listener : this.d)
        listener.onComplete(paramBundle, paramSharePlatform);
    }
  }

  @Override
  public final void onStart(SharePlatform paramSharePlatform)
  {
    // onStart forwards only, in the same order as the other callbacks: c first, then each entry of
    // d.
    if (this.c != null)
      this.c.onStart(paramSharePlatform);
    if (this.d != null)
    {
      for (AuthListener listener : this.d)
        listener.onStart(paramSharePlatform);
    }
  }

  @Override
  public final void onError(SocializeException paramException, SharePlatform paramSharePlatform)
  {
    // onError and onCancel both store flag 0 and clear the platform's account before forwarding.
    // onStart records nothing.
    this.a.resetState();
    SocialUser.setAuthState(this.b, paramSharePlatform, 0);
    PlatformAvailability.clearAuth(this.b, paramSharePlatform);
    if (this.c != null)
      this.c.onError(paramException, paramSharePlatform);
    if (this.d != null)
    {
      for (AuthListener listener : this.d)
        listener.onError(paramException, paramSharePlatform);
    }
  }

  @Override
  public final void onCancel(SharePlatform paramSharePlatform)
  {
    // Same steps as onError, except no exception is passed on to the listeners.
    this.a.resetState();
    SocialUser.setAuthState(this.b, paramSharePlatform, 0);
    PlatformAvailability.clearAuth(this.b, paramSharePlatform);
    if (this.c != null)
      this.c.onCancel(paramSharePlatform);
    if (this.d != null)
    {
      for (AuthListener listener : this.d)
        listener.onCancel(paramSharePlatform);
    }
  }
}
