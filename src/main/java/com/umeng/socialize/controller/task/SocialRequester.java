/*
 * Client for the social server. Each public method builds one request for the shared SocialUser,
 * runs it through a new RequestExecutor and turns the response into a status code or response
 * object. Negative codes mark local failures: -105 for missing input, and for no response -103 in
 * most methods but -102 in bindPlatform, uploadToken and fetchStatus. refreshUser also keeps a
 * first-run flag and the server-issued uid in the app's preferences and copies the server's
 * paging, like and level fields into the user.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.bean.FriendInfo;
import com.umeng.socialize.bean.LikeState;
import com.umeng.socialize.bean.PlatformTarget;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.ShareResult;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.bean.TokenInfo;
import com.umeng.socialize.bean.UMComment;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.e.BarRequest;
import com.umeng.socialize.e.BarResponse;
import com.umeng.socialize.e.CommentAddRequest;
import com.umeng.socialize.e.CommentBindingRequest;
import com.umeng.socialize.e.CommentGetRequest;
import com.umeng.socialize.e.CommentListResponse;
import com.umeng.socialize.e.CommentUnbindingRequest;
import com.umeng.socialize.e.EntityResultResponse;
import com.umeng.socialize.e.FollowResultResponse;
import com.umeng.socialize.e.FriendListResponse;
import com.umeng.socialize.e.MapResponse;
import com.umeng.socialize.e.ShareAddRequest;
import com.umeng.socialize.e.ShareFollowRequest;
import com.umeng.socialize.e.ShareFriendsRequest;
import com.umeng.socialize.e.ShareKeySecretRequest;
import com.umeng.socialize.net.ShareMultiRequest;
import com.umeng.socialize.net.ShareStatusRequest;
import com.umeng.socialize.net.ShareStatusResponse;
import com.umeng.socialize.e.ShareTokenRequest;
import com.umeng.socialize.net.base.RequestExecutor;
import com.umeng.socialize.net.base.RequestResult;
import com.umeng.socialize.util.UidHolder;

public class SocialRequester {
    // -1 until read from preferences; 1 until the first successful request after install
    private static int installedFlag;
    /**
     * Exposed through getUser. refreshUser writes its fields while holding a lock on this object.
     */
    protected SocialUser user;

    static {
        installedFlag = -1;
    }

    public SocialRequester(SocialUser user) {
        this.user = user;
    }

    /**
     * Returns the server's code, or -103 when no response came. Requests send 1 while the stored
     * first-run flag is unset or 1, and the first response saves 0, so later requests send 0 even
     * after a restart. For example, on a fresh install nothing is stored, 1 is sent, and the
     * response stores 0.
     */
    public final int refreshUser(Context context) {
        // The field is static, so the preference is read only once per process.
        if (installedFlag == -1) {
            SharedPreferences sp = context.getSharedPreferences("umeng_socialize", 0);
            synchronized (sp) {
                installedFlag = sp.getInt("installed", 1);
            }

        }

        // The uid is restored from preferences when empty. If nothing was stored it stays empty,
        // and the next 200 response fills it.
        if (TextUtils.isEmpty(UidHolder.uid)) {
            SharedPreferences sp = context.getSharedPreferences("umeng_socialize", 0);
            UidHolder.uid = sp.getString("umsocial_uid", "");
            Log.i("com.umeng.socialize", "set  field UID from preference.");
        }

        BarRequest barRequest = new BarRequest(context, this.user, installedFlag == 0 ? 0 : 1);
        RequestExecutor re = new RequestExecutor();
        BarResponse result = (BarResponse) re.execute(barRequest);
        int statusCode = -103;
        if (result != null) {
            // Any response ends the first-run state, including one with a non-200 code.
            if (installedFlag == 1) {
                SharedPreferences.Editor editor = context.getSharedPreferences("umeng_socialize", 0).edit();
                synchronized (editor) {
                    editor.putInt("installed", 0);
                    editor.commit();
                    installedFlag = 0;
                }
            }

            if (result.code == 200) {
                // The response's label is taken as the uid. It is saved only when it differs from
                // the current one, so matching refreshes do not rewrite preferences.
                if ((TextUtils.isEmpty(UidHolder.uid)) || (!UidHolder.uid.equals(result.label))) {
                    Log.i("com.umeng.socialize", "update UID src=" + UidHolder.uid + " dest=" + result.label);

                    UidHolder.uid = result.label;

                    SharedPreferences sp = context.getSharedPreferences("umeng_socialize", 0);
                    SharedPreferences.Editor editor = sp.edit();
                    synchronized (editor) {
                        editor.putString("umsocial_uid", UidHolder.uid);
                        editor.commit();
                    }

                }

                // Status 0 marks the user active and flags 0 gives UNLIKE; any other value gives
                // inactive or LIKE.
                synchronized (this.user) {
                    this.user.setCurrentPage(result.currentPage);
                    this.user.cursor = result.cursor;
                    this.user.nextCursor = result.nextCursor;
                    this.user.setActive(result.status == 0);
                    this.user.setLikeState(result.flags == 0 ? LikeState.UNLIKE : LikeState.LIKE);
                    this.user.setTotalCount(result.totalCount);
                    this.user.setPageSize(result.pageSize);
                    this.user.setLevel(result.level);
                    this.user.loaded = true;
                }
            }

            statusCode = result.code;
        }

        return statusCode;
    }

    /**
     * Returns the server's code, or -103 when no response came.
     */
    public int postComment(Context context, UMComment comment, PlatformTarget[] accounts) {
        RequestExecutor re = new RequestExecutor();
        RequestResult response = re.execute(new CommentAddRequest(context, this.user, comment, accounts));
        return response != null ? response.code : -103;
    }

    /**
     * Returns the server's code, or -102 when no response came.
     */
    public int bindPlatform(Context context, SharePlatform platform) {
        RequestExecutor re = new RequestExecutor();
        RequestResult response = re.execute(new CommentBindingRequest(context, this.user, platform));
        return response != null ? response.code : -102;
    }

    /**
     * Never returns a failed response. No response throws with -103, and a non-200 code throws
     * with the server's code and message. On success each friend is stamped with the uid that was
     * asked for.
     */
    public FriendListResponse fetchFriends(Context context, SharePlatform platform, String uid) {
        RequestExecutor executor = new RequestExecutor();
        FriendListResponse response = (FriendListResponse) executor.execute(new ShareFriendsRequest(context, this.user, platform, uid));
        if (response == null) {
            throw new SocializeException(-103, "Response is null...");
        }

        if (response.code != 200) {
            throw new SocializeException(response.code, response.message);
        }

        if (response.friends != null) {
            for (FriendInfo friend : response.friends) {
                friend.setUid(uid);
            }
        }
        return response;
    }

    public ShareResult follow(Context context, PlatformTarget account, String... uids) {
        ShareResult result = null;

        // A missing account, uid, platform or uid list gives -105 without a request. No response
        // gives -103.
        if ((account == null) || (TextUtils.isEmpty(account.uid)) || (account.platform == null) || (uids == null) || (uids.length == 0)) {
            result = new ShareResult(-105);
        } else {
            RequestExecutor executor = new RequestExecutor();
            ShareFollowRequest req = new ShareFollowRequest(context, this.user, account, uids);
            FollowResultResponse resp = (FollowResultResponse) executor.execute(req);
            if (resp == null) {
                result = new ShareResult(-103);
            } else {
                result = new ShareResult(resp.code);
                result.setFollowResults(resp.results);
            }
        }

        return result;
    }

    public ShareResult shareMessage(Context context, PlatformTarget[] targets, UMShareMsg msg) {
        ShareResult result = null;
        // The message is checked before the targets, so a null message with no targets gives -102,
        // not -105.
        if (msg == null) {
            result = new ShareResult(-102);
            return result;
        }

        String type = msg.shareType;
        if ((targets != null) && (targets.length > 0)) {
            // A non-empty share type sends a single-target request built from targets[0]; further
            // targets are not sent. An empty type sends one request for all targets and attaches
            // the per-entity results.
            if (!TextUtils.isEmpty(type)) {
                ShareAddRequest addReq = new ShareAddRequest(context, this.user, targets[0].platform, targets[0].uid, msg);
                RequestResult addResult = new RequestExecutor().execute(addReq);
                if (addResult == null) {
                    result = new ShareResult(-103);
                } else {
                    result = new ShareResult(addResult.code);
                }
            } else {
                ShareMultiRequest multiReq = new ShareMultiRequest(context, this.user, targets, msg);
                EntityResultResponse multiResult = (EntityResultResponse) new RequestExecutor().execute(multiReq);
                if (multiResult == null) {
                    result = new ShareResult(-103);
                } else {
                    result = new ShareResult(multiResult.code);
                    result.setEntityResults(multiResult.results);
                }
            }
        } else {
            result = new ShareResult(-105);
        }

        return result;
    }

    public CommentListResponse fetchComments(Context context, long lastChangeTime) {
        RequestExecutor executor = new RequestExecutor();
        CommentListResponse response = (CommentListResponse) executor.execute(new CommentGetRequest(context, this.user, lastChangeTime));
        // As in fetchFriends, a non-200 response is never returned; it is thrown instead.
        if (response == null) {
            throw new SocializeException(-103, "Response is null...");
        }

        if (response.code != 200) {
            throw new SocializeException(response.code, response.message);
        }

        return response;
    }

    public int uploadToken(Context context, TokenInfo token) {
        // Valid when the token is present and its token, platform and uid strings are non-empty.
        // An openid is also needed, but only when the platform string equals the string form of
        // QZONE or TENCENT. For example, a QZONE token with an empty openid returns -105 without a
        // request, while the same token for another platform is sent.
        boolean parameterIsOk = (token != null) && (!TextUtils.isEmpty(token.getToken())) && (!TextUtils.isEmpty(token.platform)) && (!TextUtils.isEmpty(token.uid)) && ((!token.platform.equals(SharePlatform.QZONE.toString())) && (!token.platform.equals(SharePlatform.TENCENT.toString())) ? true : !TextUtils.isEmpty(token.getOpenId()));

        if (!parameterIsOk) {
            return -105;
        }

        RequestExecutor executor = new RequestExecutor();
        RequestResult response = executor.execute(new ShareTokenRequest(context, this.user, token));
        return response != null ? response.code : -102;
    }

    public SocialUser getUser() {
        return this.user;
    }

    /**
     * Returns the server's code, or -103 when no response came.
     */
    public int unbindPlatforms(Context context) {
        RequestExecutor executor = new RequestExecutor();
        RequestResult resp = executor.execute(new CommentUnbindingRequest(context, this.user));
        return resp != null ? resp.code : -103;
    }

    /**
     * Returns the response as it is, null included, so callers must handle a missing response.
     */
    public MapResponse fetchShareSettings(Context context) {
        RequestExecutor executor = new RequestExecutor();
        MapResponse resp = (MapResponse) executor.execute(new ShareKeySecretRequest(context, this.user));
        return resp;
    }

    /**
     * Returns the server's code, or -102 when no response came.
     */
    public int fetchStatus(Context context) {
        RequestExecutor executor = new RequestExecutor();
        ShareStatusResponse resp = (ShareStatusResponse) executor.execute(new ShareStatusRequest(context, this.user));
        return resp != null ? resp.code : -102;
    }
}
