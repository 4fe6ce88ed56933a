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

/**
 * Wraps one auth listener plus an array of extra listeners. It records the outcome for the
 * platform first, then passes each callback to c and then to every array entry in order. Array
 * entries are not null-checked.
 */
final class CompositeAuthListener implements AuthListener
{
  final AuthController a;
  private final Context b;
  private final AuthListener c;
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
    // stores 0. Both paths call a.b() first, and either way the bundle is still forwarded.
    if (paramBundle != null)
    {
      this.a.resetState();
      SocialUser.setAuthState(this.b, paramSharePlatform, 1);
      String str1 = paramBundle.getString("uid");
      String str2 = paramBundle.getString("access_key");
      String str3 = paramBundle.getString("access_secret");
      // The key and secret are saved only as a pair, so if either is empty neither is saved. The
      // uid is saved on its own whenever it is non-empty.
      if ((!TextUtils.isEmpty(str2)) && (!TextUtils.isEmpty(str3)))
        PlatformAvailability.saveTokens(this.b, paramSharePlatform, str2, str3);
      if (!TextUtils.isEmpty(str1))
        PlatformAvailability.saveUid(this.b, paramSharePlatform, str1);
    }
    else
    {
      this.a.resetState();
      SocialUser.setAuthState(this.b, paramSharePlatform, 0);
    }
    if (this.c != null)
      this.c.onComplete(paramBundle, paramSharePlatform);
    if (this.d != null)
    {
      AuthListener[] arrayOfAuthListener = this.d;
      int i = arrayOfAuthListener.length;
      for (int j = 0; j < i; j++)
        arrayOfAuthListener[j].onComplete(paramBundle, paramSharePlatform);
    }
  }

  @Override
  public final void onStart(SharePlatform paramSharePlatform)
  {
    if (this.c != null)
      this.c.onStart(paramSharePlatform);
    if (this.d != null)
    {
      AuthListener[] arrayOfAuthListener = this.d;
      int i = arrayOfAuthListener.length;
      for (int j = 0; j < i; j++)
        arrayOfAuthListener[j].onStart(paramSharePlatform);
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
      AuthListener[] arrayOfAuthListener = this.d;
      int i = arrayOfAuthListener.length;
      for (int j = 0; j < i; j++)
        arrayOfAuthListener[j].onError(paramException, paramSharePlatform);
    }
  }

  @Override
  public final void onCancel(SharePlatform paramSharePlatform)
  {
    this.a.resetState();
    SocialUser.setAuthState(this.b, paramSharePlatform, 0);
    PlatformAvailability.clearAuth(this.b, paramSharePlatform);
    if (this.c != null)
      this.c.onCancel(paramSharePlatform);
    if (this.d != null)
    {
      AuthListener[] arrayOfAuthListener = this.d;
      int i = arrayOfAuthListener.length;
      for (int j = 0; j < i; j++)
        arrayOfAuthListener[j].onCancel(paramSharePlatform);
    }
  }
}
