/*
 * Refreshes the user's server-side state in the background and reports the status. doInBackground
 * returns the int from ShareController.refreshUser boxed as an Integer, so the cast in
 * onPostExecute never sees null. Any code other than 200 is reported through
 * AuthController.reportFailure with no platform, before the listener gets the code and
 * controller.userInfo.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;

import com.umeng.socialize.controller.b.ResponseListener;

final class LoginResultTask extends BackgroundTask {
    final AuthController controller;
    private final Context context;
    private final ResponseListener listener;
    private final ShareController shareManager;

    LoginResultTask(AuthController controller, ResponseListener listener, ShareController shareManager, Context context) {
        this.controller = controller;
        this.listener = listener;
        this.shareManager = shareManager;
        this.context = context;
    }

    @Override
    protected final Object doInBackground() {
        return this.shareManager.refreshUser(this.context);
    }

    @Override
    protected final void onPostExecute(Object result) {
        Integer code = (Integer) result;
        super.onPostExecute(code);
        if (200 != code.intValue()) {
            AuthController.reportFailure(this.context, null, code);
        }

        if (this.listener != null)
            this.listener.onResult(code.intValue(), this.controller.userInfo);
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        if (this.listener != null)
            this.listener.onStart();
    }
}
