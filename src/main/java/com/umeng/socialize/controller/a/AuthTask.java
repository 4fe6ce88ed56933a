package com.umeng.socialize.controller.a;

import android.content.Context;

import com.umeng.socialize.controller.b.ResponseListener;
import com.umeng.socialize.controller.task.AuthController;
import com.umeng.socialize.controller.task.BackgroundTask;
import com.umeng.socom.util.TokenChecker;

final class AuthTask extends BackgroundTask {

	private final ResponseListener e;
	private final String d;

	private final Context c;
	private final String b;
	final AuthController a;

	AuthTask(AuthController controller, String key, Context context, String content) {
		super();
		this.a = controller;
		b = key;
		c = context;
		d = content;
		e = null;
	}

	/**
	 * Returns null, so the completion step reads the uid for token b from TokenChecker
	 * itself.
	 */
	@Override
	protected final Object doInBackground() {
		TokenChecker.checkToken(b);
		return null;
	}

	@Override
	protected final void onPostExecute(Object obj) {
		super.onPostExecute((String) obj);
		// progressDialog is shown in onPreExecute() and dismissed here, so both steps must run for
		// it to close.
		AuthController.progressDialog.dismiss();

		// e is always null here, so no ResponseListener callback is passed on.
		AuthController.continueAuth(a, c,
				TokenChecker.getUid(b), d, e);
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		AuthController.progressDialog.show();
	}
}
