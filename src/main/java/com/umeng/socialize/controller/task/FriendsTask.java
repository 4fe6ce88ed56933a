/*
 * Fetches a platform's friend list for a uid on the worker thread and reports it to a
 * UserListener. onPreExecute calls listener.onStart on the caller's thread. doInBackground runs
 * the fetch, and any failure comes back as null. onPostExecute passes the response code and friend
 * list on, or -102 with a null list when nothing came back.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.util.Log;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.controller.b.UserListener;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.e.FriendListResponse;

final class FriendsTask extends BackgroundTask {
    final AuthController controller;
    private final UserListener listener;
    private final ShareController shareManager;
    private final Context context;
    private final SharePlatform platform;
    private final String uid;

    FriendsTask(AuthController controller, UserListener listener, ShareController shareManager, Context context, SharePlatform platform, String uid) {
        this.controller = controller;
        this.listener = listener;
        this.shareManager = shareManager;
        this.context = context;
        this.platform = platform;
        this.uid = uid;
    }

    /**
     * Catches NullPointerException and SocializeException, logs them and returns null. A failed
     * fetch therefore reaches onPostExecute as a null result instead of an exception on the worker
     * thread.
     */
    private FriendListResponse fetchFriends() {
        FriendListResponse resp = null;

        try {
            resp = this.shareManager.fetchFriends(this.context, this.platform, this.uid);
        } catch (NullPointerException ex) {
            Log.e(AuthController.LOG_TAG, ex.toString());
        } catch (SocializeException ex) {
            Log.e(AuthController.LOG_TAG, ex.toString());
        }

        return resp;
    }

    @Override
    protected final Object doInBackground() {
        return fetchFriends();
    }

    @Override
    protected final void onPostExecute(Object result) {
        FriendListResponse resp = (FriendListResponse) result;
        super.onPostExecute(resp);
        // With no listener the result is dropped. Any non-null response is forwarded with its own
        // code, so a non-200 code also reaches onResult.
        if (this.listener != null)
            if (resp != null) {
                this.listener.onResult(resp.code, resp.friends);
            } else
                this.listener.onResult(-102, null);
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        if (this.listener != null)
            this.listener.onStart();
    }
}
