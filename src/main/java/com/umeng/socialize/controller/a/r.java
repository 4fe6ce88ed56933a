package com.umeng.socialize.controller.a;

import android.content.Context;

import com.umeng.socialize.bean.PlatformTarget;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.ShareResult;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.bean.TokenInfo;
import com.umeng.socialize.bean.UMComment;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.e.CommentListResponse;
import com.umeng.socialize.e.FriendListResponse;
import com.umeng.socialize.e.MapResponse;

/**
 * each request first checks the state flag through {@link #e(Context)};
 * while it stays unset the request is skipped and an error code or null is
 * returned instead.
 *
 */
public class r extends b
{

  protected r()
  {
    super(null);
  }

  private boolean e(Context context)
  {
    if (!this.a.loaded)
    {
      this.a(context);
    }
    return this.a.loaded;
  }

  @Override
  public final int a(Context context, UMComment comment, PlatformTarget[] targetList)
  {
    int result = -104;
    boolean loginflag = this.e(context);
    if (loginflag)
    {
      result = super.a(context, comment, targetList);
    }
    return result;
  }

  @Override
  public final int a(Context context, SharePlatform platform)
  {
    int result = -104;
    boolean loginFlag = this.e(context);
    if (loginFlag)
    {
      result = super.a(context, platform);
    }
    return result;
  }

  @Override
  public final int a(Context context, TokenInfo userInfo)
  {
    int result = -104;
    boolean loginFalg = this.e(context);
    if (loginFalg)
    {
      result = super.a(context, userInfo);
    }
    return result;
  }

  @Override
  public final ShareResult a(Context context,
      PlatformTarget targetList, String... paramVarArgs)
  {
    ShareResult friends = null;
    boolean loginFalg = this.e(context);
    if (loginFalg)
    {
      friends = super.a(context, targetList, paramVarArgs);
      if (friends == null)
      {
        friends = new ShareResult(-102);
      }
    }
    else
    {
      friends = new ShareResult(-104);
    }
    return friends;
  }

  @Override
  public final ShareResult a(Context context,
      PlatformTarget[] targetList, UMShareMsg message)
  {

    ShareResult result = null;
    boolean loginFalg = this.e(context);
    if (loginFalg)
    {
      result = super.a(context, targetList, message);
      if (result == null)
      {
        result = new ShareResult(-102);
      }
    }
    else
    {
      result = new ShareResult(-104);
    }
    return result;
  }

  @Override
  public final CommentListResponse a(Context context, long l)
  {
    boolean loginFlag = this.e(context);
    CommentListResponse result = null;
    if (loginFlag)
    {
      result = super.a(context, l);
    }
    return result;
  }

  @Override
  public final FriendListResponse a(Context context, SharePlatform sharePlatform, String usid)
  {
    boolean loginflag = this.e(context);
    FriendListResponse response = null;
    if (loginflag)
    {
      response = super.a(context, sharePlatform, usid);
    }
    return response;
  }

  @Override
  public final int b(Context context)
  {
    boolean loginflag = this.e(context);
    int result = -104;
    if (loginflag)
    {
      result = super.b(context);
    }
    return result;
  }

  @Override
  public final SocialUser b()
  {
    return super.b();
  }

  @Override
  public final MapResponse c(Context context)
  {
    boolean loginFalg = this.e(context);
    MapResponse result = null;
    if (loginFalg)
    {
      result = super.c(context);
    }
    return result;
  }

  @Override
  public final int d(Context context)
  {
    boolean loginFalg = this.e(context);
    int result = -102;
    if (loginFalg)
    {
      result = super.d(context);
    }
    return result;
  }

}
