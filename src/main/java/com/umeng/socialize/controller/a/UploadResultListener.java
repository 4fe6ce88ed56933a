package com.umeng.socialize.controller.a;

import android.os.Bundle;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.controller.b.AuthListener;
import com.umeng.socialize.controller.b.UserInfoListener;
import com.umeng.socialize.exception.SocializeException;

/**
 * Finishes an SsoStartListener flow. A 200 passes the flow's saved bundle e to its listener as
 * success; any other status becomes an error carrying that code. Nothing happens if the flow has
 * no listener.
 */
final class UploadResultListener implements UserInfoListener
{
  final SsoStartListener a;

  UploadResultListener(SsoStartListener paramAuthFlow)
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
