package com.umeng.socialize.controller.a;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.socialize.bean.SharePlatform;

final class j implements com.umeng.socialize.controller.b.h
{
  final s a;
  private final com.umeng.socialize.controller.b.h b;
  private final com.umeng.socialize.bean.q c;
  private final Context d;

  j(s authController, com.umeng.socialize.controller.b.h the_listener, com.umeng.socialize.bean.q the_userInfo, Context the_context)
  {
    this.a = authController;
    this.b = the_listener;
    this.c = the_userInfo;
    this.d = the_context;
  }

  @Override
  public final void a()
  {
    if (this.b != null)
    {
      this.b.a();
    }
  }

  @Override
  public final void a(int errorCode, com.umeng.socialize.bean.m socialUser)
  {
    // Only a 200 with user info stores anything. Flag 13 is stored for whatever g.a resolves to,
    // even null, while the uid and c.b are saved only when both the platform and uid are present.
    if ((errorCode == 200) && (this.c != null))
    {
      String uid = this.c.a();
      SharePlatform sharePlatform = SharePlatform.fromString(this.c.a);
      com.umeng.socialize.bean.m.a(this.d, sharePlatform, 13);
      if ((sharePlatform != null) && (!TextUtils.isEmpty(uid)))
      {
        // The second value is the four-letter string "null", not a null reference.
        com.umeng.socialize.b.a_2.a(this.d, sharePlatform, uid, "null");
        com.umeng.socialize.b.a_2.a(this.d, sharePlatform, this.c.b);
      }
    }
    if (this.b != null)
    {
      this.b.a(errorCode, socialUser);
    }
  }
}
