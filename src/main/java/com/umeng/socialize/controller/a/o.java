package com.umeng.socialize.controller.a;

import android.os.Bundle;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.controller.b.AuthListener;
import com.umeng.socialize.controller.b.UserInfoListener;
import com.umeng.socialize.exception.SocializeException;

/**
 * Finishes a t flow. A 200 passes t's saved bundle e to t's listener as success; any other status
 * becomes an error carrying that code. Nothing happens if t has no listener.
 */
final class o implements UserInfoListener
{
  final t a;

  o(t paramAuthFlow)
  {
    this.a = paramAuthFlow;
  }

  @Override
  public final void onStart()
  {
  }

  @Override
  public final void onResult(int errorCode, SocialUser socialUser)
  {
    if (this.a.b != null)
      if (errorCode == 200)
      {
        AuthListener localAuthListener = this.a.b;
        Bundle localBundle = this.a.e;
        SharePlatform localSharePlatform = this.a.a;
        localAuthListener.onComplete(localBundle, localSharePlatform);
      }
      else
      {
        AuthListener localAuthListener = this.a.b;
        SocializeException localException = new SocializeException(errorCode, "upload platform appkey failed.");
        SharePlatform localSharePlatform = this.a.a;
        localAuthListener.onError(localException, localSharePlatform);
      }
  }
}
