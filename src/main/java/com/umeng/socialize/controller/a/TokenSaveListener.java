package com.umeng.socialize.controller.a;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.socialize.auth.PlatformAvailability;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.bean.TokenInfo;
import com.umeng.socialize.controller.b.UserInfoListener;
import com.umeng.socialize.controller.task.AuthController;

final class TokenSaveListener implements UserInfoListener
{
  final AuthController a;
  private final UserInfoListener b;
  private final TokenInfo c;
  private final Context d;

  TokenSaveListener(AuthController authController, UserInfoListener listener, TokenInfo token, Context context)
  {
    this.a = authController;
    this.b = listener;
    this.c = token;
    this.d = context;
  }

  @Override
  public final void onStart()
  {
    if (this.b != null)
    {
      this.b.onStart();
    }
  }

  @Override
  public final void onResult(int errorCode, SocialUser socialUser)
  {
    // Only a 200 with a token stores anything. Flag 13 is stored for whatever fromString
    // resolves to, even null, while the token and uid are saved only when both the platform and
    // token are present.
    if ((errorCode == 200) && (this.c != null))
    {
      String token = this.c.getToken();
      SharePlatform sharePlatform = SharePlatform.fromString(this.c.platform);
      SocialUser.setPlatformFlag(this.d, sharePlatform, 13);
      if ((sharePlatform != null) && (!TextUtils.isEmpty(token)))
      {
        // The second value is the four-letter string "null", not a null reference.
        PlatformAvailability.saveTokens(this.d, sharePlatform, token, "null");
        PlatformAvailability.saveUid(this.d, sharePlatform, this.c.uid);
      }
    }
    if (this.b != null)
    {
      this.b.onResult(errorCode, socialUser);
    }
  }
}
