/*
 * Checks an access token on the shared worker thread and then resumes authorization. onPreExecute
 * shows the static progress dialog, and doInBackground passes the token to
 * TokenChecker.checkToken. onPostExecute then closes the dialog and calls
 * AuthController.continueAuth with the uid that TokenChecker.getUid derives from the same token.
 * The dialog must exist before execute, since both hooks use it without a null check.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.content.Intent;

import com.umeng.socom.util.TokenChecker;

final class AuthTask extends BackgroundTask {
    final AuthController controller;
    private final Context context;
    private final String token;
    private final Intent intent;
    private final String callbackKey;

    AuthTask(AuthController controller, String token, Context context, Intent intent, String callbackKey) {
        this.controller = controller;
        this.token = token;
        this.context = context;
        this.intent = intent;
        this.callbackKey = callbackKey;
    }

    @Override
    protected final Object doInBackground() {
        TokenChecker.checkToken(this.token);
        return null;
    }

    @Override
    protected final void onPostExecute(Object result) {
        super.onPostExecute((String) result);
        AuthController.progressDialog.dismiss();
        AuthController.continueAuth(this.controller, this.context, this.intent, TokenChecker.getUid(this.token), this.callbackKey);
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        AuthController.progressDialog.show();
    }
}
