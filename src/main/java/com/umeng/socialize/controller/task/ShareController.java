/*
 * Wraps each SocialRequester request in a check of the user's loaded flag, refreshing the user
 * first when the flag is unset. While the flag stays unset, the int requests return -104, follow
 * and shareMessage return a ShareResult carrying -104, the fetches return null, and fetchStatus
 * returns -102. Once the flag is set, the superclass result is passed through, except that a null
 * ShareResult is replaced by one carrying -102.
 */
package com.umeng.socialize.controller.task;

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
 * each request first checks the state flag through {@link #ensureLoaded(Context)};
 * while it stays unset the request is skipped and an error code or null is
 * returned instead.
 *
 */
public class ShareController extends SocialRequester
{

  protected ShareController()
  {
    super(null);
  }

  /**
   * Calls refreshUser only while user.loaded is false, then reads the flag again, so a refresh
   * that sets it lets the request go ahead. Example: loaded is false, refreshUser sets it to true,
   * and postComment calls the superclass instead of returning -104.
   */
  private boolean ensureLoaded(Context context)
  {
    if (!this.user.loaded)
    {
      this.refreshUser(context);
    }
    return this.user.loaded;
  }

  @Override
  public final int postComment(Context context, UMComment comment, PlatformTarget[] targetList)
  {
    // Stays -104 only when ensureLoaded fails; otherwise the superclass status replaces it
    // unchanged.
    int result = -104;
    boolean loginflag = this.ensureLoaded(context);
    if (loginflag)
    {
      result = super.postComment(context, comment, targetList);
    }
    return result;
  }

  @Override
  public final int bindPlatform(Context context, SharePlatform platform)
  {
    int result = -104;
    boolean loginFlag = this.ensureLoaded(context);
    if (loginFlag)
    {
      result = super.bindPlatform(context, platform);
    }
    return result;
  }

  @Override
  public final int uploadToken(Context context, TokenInfo token)
  {
    int result = -104;
    boolean loginFalg = this.ensureLoaded(context);
    if (loginFalg)
    {
      result = super.uploadToken(context, token);
    }
    return result;
  }

  @Override
  public final ShareResult follow(Context context,
      PlatformTarget account, String... uids)
  {
    ShareResult result = null;
    boolean loginFalg = this.ensureLoaded(context);
    if (loginFalg)
    {
      result = super.follow(context, account, uids);
      if (result == null)
      {
        // Only a null from the superclass is replaced, so both follow and shareMessage always
        // return a non-null ShareResult, with -102 for a null reply and -104 for an unset flag.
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
  public final ShareResult shareMessage(Context context,
      PlatformTarget[] targetList, UMShareMsg message)
  {

    ShareResult result = null;
    boolean loginFalg = this.ensureLoaded(context);
    if (loginFalg)
    {
      result = super.shareMessage(context, targetList, message);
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
  public final CommentListResponse fetchComments(Context context, long lastChangeTime)
  {
    boolean loginFlag = this.ensureLoaded(context);
    // The fetches return null both when the flag is unset and when the superclass returns null, so
    // callers cannot tell the two apart; FriendsTask, for one, reports either case as -102.
    CommentListResponse result = null;
    if (loginFlag)
    {
      result = super.fetchComments(context, lastChangeTime);
    }
    return result;
  }

  @Override
  public final FriendListResponse fetchFriends(Context context, SharePlatform sharePlatform, String usid)
  {
    boolean loginflag = this.ensureLoaded(context);
    FriendListResponse response = null;
    if (loginflag)
    {
      response = super.fetchFriends(context, sharePlatform, usid);
    }
    return response;
  }

  @Override
  public final int unbindPlatforms(Context context)
  {
    boolean loginflag = this.ensureLoaded(context);
    int result = -104;
    if (loginflag)
    {
      result = super.unbindPlatforms(context);
    }
    return result;
  }

  @Override
  public final SocialUser getUser()
  {
    // Unlike the other methods here, this skips ensureLoaded, so the returned user may still have
    // its loaded flag unset.
    return super.getUser();
  }

  @Override
  public final MapResponse fetchShareSettings(Context context)
  {
    boolean loginFalg = this.ensureLoaded(context);
    MapResponse result = null;
    if (loginFalg)
    {
      result = super.fetchShareSettings(context);
    }
    return result;
  }

  @Override
  public final int fetchStatus(Context context)
  {
    boolean loginFalg = this.ensureLoaded(context);
    int result = -102;
    if (loginFalg)
    {
      result = super.fetchStatus(context);
    }
    return result;
  }

}
