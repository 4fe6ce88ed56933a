/*
 * Handles the end of an OAuth login that leads either into login completion or to another screen.
 * onStart shows the static progress dialog, and onComplete, onError and onCancel close it if it is
 * showing. Only a completion with a non-empty uid does more: it saves the uid for the platform,
 * then either clears pending state and calls completeLogin, or registers the listener and starts
 * the stored intent. Errors and cancels reach no listener.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.auth.PlatformAvailability;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.controller.b.AuthListener;
import com.umeng.socialize.controller.b.UserInfoListener;
import com.umeng.socialize.exception.SocializeException;

final class OauthListener implements AuthListener {
    final AuthController controller;
    private final Context context;
    private final UserInfoListener listener;
    private final Intent intent;

    OauthListener(AuthController controller, Context context, UserInfoListener listener, Intent intent) {
        this.controller = controller;
        this.context = context;
        this.listener = listener;
        this.intent = intent;
    }

    @Override
    public final void onComplete(Bundle value, SharePlatform platform) {
        if ((AuthController.progressDialog != null) && (AuthController.progressDialog.isShowing())) {
            AuthController.progressDialog.dismiss();
        }
        // A null value, like an empty or missing uid, ends here with the dialog closed and no
        // callback to the listener.
        String uid = value == null ? null : value.getString("uid");
        if (!TextUtils.isEmpty(uid)) {
            PlatformAvailability.saveUid(this.context, platform, uid);
            Log.d(AuthController.LOG_TAG, "do oauth successed " + platform);
            // The flag is read when the callback fires, not when this listener was built.
            if (this.controller.shareAfterAuth) {
                AuthController.clearPending(this.controller);
                this.controller.completeLogin(this.context, uid, platform, this.listener);
            } else {
                if (this.listener != null) {
                    // A null listener leaves any listener registered earlier in place.
                    this.controller.getController().setListener(this.listener);
                }
                this.context.startActivity(this.intent);
            }
        }
    }

    @Override
    public final void onError(SocializeException e, SharePlatform platform) {
        if ((AuthController.progressDialog != null) && (AuthController.progressDialog.isShowing()))
            AuthController.progressDialog.dismiss();
    }

    @Override
    public final void onStart(SharePlatform platform) {
        if (AuthController.progressDialog != null)
            AuthController.progressDialog.show();
    }

    @Override
    public final void onCancel(SharePlatform platform) {
        if ((AuthController.progressDialog != null) && (AuthController.progressDialog.isShowing()))
            AuthController.progressDialog.dismiss();
    }
}
