/*
 * Loads user info once a request for app settings comes back. onStart shows the progress dialog
 * and stores it in the static AuthController.progressDialog. onResult closes that dialog if it is
 * showing. On status 200 it calls controller.loadUserInfo with the stored context, platform and
 * listener; otherwise it logs at info level, and the result map is ignored.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.util.Log;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.controller.b.MapResultListener;
import com.umeng.socialize.controller.b.UserInfoListener;

import java.util.Map;

final class AppIdInfoListener implements MapResultListener {
    final AuthController controller;
    private final Context context;
    private final SharePlatform platform;
    private final UserInfoListener listener;

    AppIdInfoListener(AuthController controller, Context context, SharePlatform platform, UserInfoListener listener) {
        this.controller = controller;
        this.context = context;
        this.platform = platform;
        this.listener = listener;
    }

    @Override
    public final void onStart() {
        AuthController.progressDialog = AuthController.createProgressDialog(this.context, this.platform, "");
        AuthController.progressDialog.show();
    }


    @Override
    public final void onResult(int status, Map<String, Object> info) {
        // The dialog is closed before status is checked, so it never stays open after a failure.
        if ((AuthController.progressDialog != null) && (AuthController.progressDialog.isShowing())) {
            AuthController.progressDialog.dismiss();
        }

        if (status == 200) {
            this.controller.loadUserInfo(this.context, this.platform, this.listener);
        } else {
            Log.i(AuthController.LOG_TAG, "无法获取AppId");
        }
    }
}
