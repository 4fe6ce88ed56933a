/*
 * Fans each authorization callback out to a primary listener and an optional array of extra
 * listeners, after first updating the stored auth state. A completion with a bundle resets the
 * controller, marks the platform authorized (state 1) and saves the uid and token data it holds. A
 * null bundle, an error or a cancel reset the controller and mark state 0, and errors and cancels
 * also clear the stored auth. onStart only forwards.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.auth.PlatformAvailability;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.controller.b.AuthListener;
import com.umeng.socialize.exception.SocializeException;

final class CompositeAuthListener implements AuthListener {
    final AuthController controller;
    private final AuthListener primaryListener;
    private final Context context;
    private final AuthListener[] listeners;

    CompositeAuthListener(AuthController controller, Context context, AuthListener primaryListener, AuthListener[] listeners) {
        this.controller = controller;
        this.context = context;
        this.primaryListener = primaryListener;
        this.listeners = listeners;
    }

    @Override
    public final void onComplete(Bundle value, SharePlatform platform) {
        if (value != null) {
            this.controller.resetState();
            SocialUser.setAuthState(this.context, platform, 1);
            String uid = value.getString("uid");
            String token = value.getString("access_token");
            String openId = value.getString("openid");
            // Token and openid are saved as a pair. A bundle with an access_token but no openid
            // stores neither, though its uid is still saved.
            if ((!TextUtils.isEmpty(token)) && (!TextUtils.isEmpty(openId)))
                PlatformAvailability.saveTokens(this.context, platform, token, openId);
            if (!TextUtils.isEmpty(uid))
                PlatformAvailability.saveUid(this.context, platform, uid);
        } else {
            this.controller.resetState();
            SocialUser.setAuthState(this.context, platform, 0);
        }

        // Listeners are called only after the state is saved, so they can read the new value. The
        // primary listener goes first, then the array in order.
        if (this.primaryListener != null)
            this.primaryListener.onComplete(value, platform);
        if (this.listeners != null)
            for (AuthListener curListener : this.listeners)
                curListener.onComplete(value, platform);
    }

    @Override
    public final void onError(SocializeException e, SharePlatform platform) {
        this.controller.resetState();
        SocialUser.setAuthState(this.context, platform, 0);
        // Unlike a completion with a null bundle, which only sets state 0, an error also wipes the
        // saved auth for the platform.
        PlatformAvailability.clearAuth(this.context, platform);
        if (this.primaryListener != null)
            this.primaryListener.onError(e, platform);
        if (this.listeners != null)
            for (AuthListener curListener : this.listeners)
                curListener.onError(e, platform);
    }

    @Override
    public final void onStart(SharePlatform platform) {
        if (this.primaryListener != null)
            this.primaryListener.onStart(platform);
        if (this.listeners != null)
            for (AuthListener curListener : this.listeners)
                curListener.onStart(platform);
    }

    @Override
    public final void onCancel(SharePlatform platform) {
        this.controller.resetState();
        SocialUser.setAuthState(this.context, platform, 0);
        PlatformAvailability.clearAuth(this.context, platform);
        if (this.primaryListener != null)
            this.primaryListener.onCancel(platform);
        if (this.listeners != null)
            for (AuthListener curListener : this.listeners)
                curListener.onCancel(platform);
    }
}
