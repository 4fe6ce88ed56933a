/*
 * Checks the share status on the worker thread. When the server answers 200, it resets the
 * controller state and clears the stored SocialUser data. doInBackground returns null and no
 * post-execute hook is overridden, so callers get no result or notification.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;

import com.umeng.socialize.bean.SocialUser;

final class SyncUserTask extends BackgroundTask {
    final AuthController controller;
    private final ShareController shareManager;
    private final Context context;

    SyncUserTask(AuthController controller, ShareController shareManager, Context context) {
        this.controller = controller;
        this.shareManager = shareManager;
        this.context = context;
    }

    @Override
    protected final Object doInBackground() {
        int fetchStatus = this.shareManager.fetchStatus(this.context);

        if (fetchStatus == 200) {
            this.controller.resetState();
            SocialUser.clear(this.context);
        }
        return null;
    }
}
