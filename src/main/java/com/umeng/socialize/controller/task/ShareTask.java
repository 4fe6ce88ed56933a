/*
 * Shares one message to a single platform account on the worker thread and notifies listeners.
 * onPreExecute calls onStart on the single listener, then on each listener in the array.
 * doInBackground sends the message and picks a result code. onPostExecute reports failures and
 * gives the code and controller.userInfo to the same listeners in the same order. It then
 * refreshes share state and resets the menu config and auth state.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;

import com.umeng.socialize.bean.PlatformTarget;
import com.umeng.socialize.bean.ShareMenuConfig;
import com.umeng.socialize.bean.ShareResult;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.controller.b.UserInfoListener;

final class ShareTask extends BackgroundTask {
    final AuthController controller;
    private final UserInfoListener listener;
    private final Context context;
    private final String platformName;
    private final String uid;
    private final ShareController shareManager;
    private final UMShareMsg msg;
    private final UserInfoListener[] listeners;
    private final SharePlatform platform;

    ShareTask(AuthController controller, UserInfoListener listener, UserInfoListener[] listeners, String platformName, String uid, ShareController shareManager, Context context, UMShareMsg msg, SharePlatform platform) {
        this.controller = controller;
        this.listener = listener;
        this.listeners = listeners;
        this.platformName = platformName;
        this.uid = uid;
        this.shareManager = shareManager;
        this.context = context;
        this.msg = msg;
        this.platform = platform;
    }

    @Override
    protected final Object doInBackground() {
        PlatformTarget target = new PlatformTarget(this.platformName, this.uid);
        ShareResult result = this.shareManager.shareMessage(this.context, new PlatformTarget[]{target}, this.msg);
        // A platform-specific code wins unless it is -102. If checkPlatform yields 400, then 400
        // is returned even when the overall code is 200; if it yields -102, the overall code is
        // used.
        if (this.platform != null) {
            int code = result.checkPlatform(this.platform);
            if (-102 != code) {
                return code;
            }
        }
        return result.getCode();
    }

    @Override
    protected final void onPostExecute(Object result) {
        Integer code = (Integer) result;
        super.onPostExecute(code);
        // The platform for the failure report is rebuilt from platformName instead of taken from
        // the platform field, which may be null.
        SharePlatform platform = SharePlatform.fromString(this.platformName);

        if (code.intValue() != 200) {
            AuthController.reportFailure(this.context, platform, code);
        }
        if (this.listener != null) {
            this.listener.onResult(code.intValue(), this.controller.userInfo);
        }
        if (this.listeners != null) {
            for (UserInfoListener curListener : this.listeners) {
                curListener.onResult(code.intValue(), this.controller.userInfo);
            }
        }
        // These clean-up steps run after every listener has been notified, whatever the code.
        AuthController.refreshShareState(this.controller, this.context, this.shareManager);
        this.controller.getController();
        ShareMenuConfig.reset();
        AuthController.finishAuth();
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        if (this.listener != null)
            this.listener.onStart();
        if (this.listeners != null) {
            for (UserInfoListener curListener : this.listeners)
                curListener.onStart();
        }
    }
}
