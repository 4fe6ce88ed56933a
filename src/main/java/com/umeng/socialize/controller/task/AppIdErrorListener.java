/*
 * Continues authorization after a request for app settings. onStart creates the progress dialog,
 * shows it and stores it in the static AuthController.progressDialog so that onResult can close
 * it. On status 200, onResult calls controller.startAuthorization with the same context, platform
 * and listener. Any other status only logs an error, and the returned map is never read.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.util.Log;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.controller.b.MapResultListener;
import com.umeng.socialize.controller.b.UserInfoListener;

import java.util.Map;

final class AppIdErrorListener implements MapResultListener {
    final AuthController controller;
    private final Context context;
    private final SharePlatform platform;
    private final UserInfoListener listener;

    AppIdErrorListener(AuthController controller, Context context, SharePlatform platform, UserInfoListener listener) {
        this.controller = controller;
        this.context = context;
        this.platform = platform;
        this.listener = listener;
    }

    @Override
    public final void onStart() {
        // This replaces whatever dialog the static field held. The field is shared with the other
        // listeners and tasks here, so a later dismiss closes only the newest dialog.
        AuthController.progressDialog = AuthController.createProgressDialog(this.context, this.platform, "");
        AuthController.progressDialog.show();
    }

    @Override
    public final void onResult(int status, Map<String, Object> info) {
        if ((AuthController.progressDialog != null) && (AuthController.progressDialog.isShowing())) {
            AuthController.progressDialog.dismiss();
        }

        if (status == 200)
            this.controller.startAuthorization(this.context, this.platform, this.listener);
        else
            Log.e(AuthController.LOG_TAG, "无法获取AppId");
    }
}
